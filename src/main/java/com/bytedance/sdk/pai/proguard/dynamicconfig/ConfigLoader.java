package com.bytedance.sdk.pai.proguard.dynamicconfig;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.adconfig.AdConfigParser;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.IOUtil;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.PaiLogger;
import com.bytedance.sdk.pai.utils.StorageUtils;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Loads the dynamic config from an asset file to complete initialization
 */
public class ConfigLoader {
    /**
     * sdk loading the config from assets
     * @param assetPath assets path of the config file
     * @return true if success
     */
    public static boolean loadConfig(Context context, @NonNull String assetPath) {
        // read the asset first
        boolean result= false;
        DynamicModel dynamicModel = null;
        InputStream inputStream = null;
        try {
            // The app-wide context wins whenever one is available; the passed context is used only
            // as a fallback.
            Context ctx = (AppContextProvider.getAppContext() != null) ? AppContextProvider.getAppContext() : context;
            inputStream = ctx.getAssets().open(assetPath);
            byte[] data = StorageUtils.readStream(inputStream);
            // new String uses the platform default charset, UTF-8 on Android.
            JSONObject jsonObject = JSON.build(new String(data));
            dynamicModel = AdConfigParser.parse(jsonObject);
            // success when model is exist
            result = dynamicModel != null;
        }
        catch (Throwable throwable) {
            PaiLogger.error("ConfigLoader", "load config failed: " + assetPath, throwable);
        }
        finally {
            if (inputStream != null) {
                IOUtil.closeIOQuietly(inputStream);
            }
        }
        // The config is applied only after the stream is closed and only on success.
        if (result) {
            // correct the dynamic model
            applyConfig(dynamicModel);
        }
        return result;
    }

    private static void applyConfig(DynamicModel model) {
        if (model == null) return;
        // A cached model stored for the same siteId overrides the model read from the asset.
        final DynamicModel cacheModel = ConfigCache.getInstance().getConfig(model.siteId);
        // use default model if cache is not found
        final DynamicModel finalModel = (cacheModel != null) ? cacheModel : model;
        DynamicConfigManager.getInstance().setConfig(finalModel);
    }
}
