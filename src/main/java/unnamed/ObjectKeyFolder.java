package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The folder of an uploaded object: the day of the upload. */
public final class ObjectKeyFolder {
    private ObjectKeyFolder() {
    }

    public static String get() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
