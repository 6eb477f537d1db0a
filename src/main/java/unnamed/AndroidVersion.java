package unnamed;

import android.content.Context;

public final class AndroidVersion {

    private AndroidVersion() {
    }

    /**
     * The SDK level the app targets, which decides the permission rules it runs under.
     */
    public static int getSdkInt(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
