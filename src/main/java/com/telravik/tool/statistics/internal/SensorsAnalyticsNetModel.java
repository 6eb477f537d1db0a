/*
 * Sends a fire-and-forget statistics request whose URL joins an ApiClient base, device info
 * formatted by UrlBuilder and the router's product id. One lazily built shared instance holds the
 * application context, and only the Context given to the first getInstance call is used.
 */
package com.telravik.tool.statistics.internal;

import android.content.Context;

import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.router.RouteServiceManager;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.DeviceInfo;
import unnamed.StringDecoder;
import unnamed.UrlBuilder;

public class SensorsAnalyticsNetModel {
    private Context appContext;
    private static SensorsAnalyticsNetModel sharedInstance;
    /**
     * Keeps the application context instead of the caller's, so a passed-in Activity is not
     * retained by the long-lived singleton.
     */
    private SensorsAnalyticsNetModel(Context context) {
        this.appContext = context.getApplicationContext();
    }
    public static SensorsAnalyticsNetModel getInstance(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two racing
        // threads from both constructing one.
        if (sharedInstance == null) {
            synchronized (SensorsAnalyticsNetModel.class) {
                if (sharedInstance == null) {
                    sharedInstance = new SensorsAnalyticsNetModel(context);
                }
            }
        }
        return sharedInstance;
    }
    public void requestStatistics() {
        // Exceptions thrown while building or dispatching the request are printed here rather than
        // passed to the caller.
        try {
            // The URL pieces are concatenated in this order, and the product id from the router's
            // params service always comes last.
            ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode(""))
                    + StringDecoder.decode("")
                    + UrlBuilder.getInstance().buildUrl(DeviceInfo.getDeviceInfo(appContext), StringDecoder.decode(""))
                    + StringDecoder.decode("")
                    + RouteServiceManager.getInstance().getParamsService().getPrdId())
                    .execute(new IResponse<Object>() {
                        @Override
                        public void onFailure(String code, String msg) {
                            String str = StringDecoder.decode("")
                                    + code + StringDecoder.decode("")
                                    + msg;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            String str = StringDecoder.decode("");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
