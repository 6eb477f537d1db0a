package unnamed;

import android.content.Context;

public class ChannelUtils {
    /** The distribution channel this build was made for. */
    public static String getChannel(Context context) {
        return BuildConfig.channelId;
    }
}
