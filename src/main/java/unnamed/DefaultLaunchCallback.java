package unnamed;

import android.app.Application;

import com.telravik.tool.network.response.IResponse;

/**
 * The app's {@link AdManager}. The ad SDK is a stand-in here, so this keeps the state start-up
 * moves it through (callback set, SDK started, ads preloaded, loading, activated channel).
 */
public class DefaultLaunchCallback implements AdManager {
    private boolean launchCallback;
    private boolean sdkStarted;
    private boolean adsPreloaded;
    private boolean loading;
    private String activeChannel;

    @Override
    public void setLaunchCallback(Application application, boolean enabled) {
        launchCallback = enabled;
    }

    @Override
    public void initSdk(Application application, boolean first) {
        sdkStarted = true;
    }

    @Override
    public void preloadAds(Application application) {
        adsPreloaded = sdkStarted;
    }

    @Override
    public void deactivate() {
        activeChannel = null;
    }

    @Override
    public void release(Application application) {
        sdkStarted = false;
        adsPreloaded = false;
        loading = false;
    }

    @Override
    public void cancelActivation() {
        activeChannel = null;
    }

    @Override
    public void startLoading(Application application) {
        loading = true;
    }

    @Override
    public void activate(Application application, boolean first, String channel, boolean natural, IResponse<Object> response) {
        activeChannel = channel;
        response.onSuccess(channel);
    }
}
