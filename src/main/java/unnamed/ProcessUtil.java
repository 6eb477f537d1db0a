/*
 * Finds the current process's name on the first call and caches it in a static field for later
 * calls. A null result is not cached, so a failed read is tried again on the next call.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ProcessUtil {
    private static String processName;

    /** The name of the process this code runs in. */
    public static String getProcessName() {
        if (processName == null) {
            // From API 28 the framework reports the name directly; older releases read the
            // kernel's command line for this process instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                processName = readCmdline();
            }
        }
        return processName;
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // The command line is NUL-separated, so the name ends at the first zero byte. A name
            // longer than 256 bytes is cut short, and an empty read (-1) yields an empty string.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
