package unnamed;

import android.app.Application;

import com.telravik.tool.network.response.IResponse;

/**
 * What start-up asks of the ad side: the launch callback, the SDK start, preloading, and the
 * activation of a user in an attributed channel.
 */
public interface AdManager {
    void setLaunchCallback(Application application, boolean enabled);

    void initSdk(Application application, boolean first);

    void preloadAds(Application application);

    void deactivate();

    void release(Application application);

    void cancelActivation();

    void startLoading(Application application);

    void activate(Application application, boolean first, String channel, boolean natural, IResponse<Object> response);
}
