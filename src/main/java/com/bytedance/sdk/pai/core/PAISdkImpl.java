/*
 * Bridge implementation reached through one shared instance. initialize hands the context, app ID,
 * config and listener to SdkStarter, cave comes from CaveProvider, and service builds a proxy that
 * forwards requests to the helpers. @Keep stops build-time shrinking from removing or renaming the
 * class.
 */
package com.bytedance.sdk.pai.core;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.proguard.bridge.ISdkBridge;
import com.bytedance.sdk.pai.proguard.launch.CaveProvider;
import com.bytedance.sdk.pai.proguard.launch.SdkStarter;

@Keep
public class PAISdkImpl implements ISdkBridge {

    public static PAISdkImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public IPAICave cave() {
        return CaveProvider.getCave();
    }

    @Override
    public void initialize(@NonNull final Context context,
                           @NonNull final String appId, @NonNull final PAISdkConfig config, PAISdk.StartListener startListener) {
        SdkStarter.getInstance().start(context, appId, config, startListener);
    }

    @Nullable
    @Override
    public IPAIService service() {
        // Returns a new proxy on every call; the proxy has no fields, so separate instances behave
        // the same.
        return new PAIServiceProxy();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so getInstance returns the same object on
         * every call.
         */
        private static final PAISdkImpl INSTANCE = new PAISdkImpl();

        public static PAISdkImpl getInstance() {
            return INSTANCE;
        }
    }
}
