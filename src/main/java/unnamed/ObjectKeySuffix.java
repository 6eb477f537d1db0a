package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The part of an uploaded object's name that tells this device's uploads from others'. */
public final class ObjectKeySuffix {
    private ObjectKeySuffix() {
    }

    public static String get(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : "_" + id;
    }
}
