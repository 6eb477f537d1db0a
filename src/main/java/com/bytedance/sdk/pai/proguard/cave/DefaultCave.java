package com.bytedance.sdk.pai.proguard.cave;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.core.CoreSettings;
import com.bytedance.sdk.pai.proguard.account.TokenManager;
import com.bytedance.sdk.pai.proguard.loader.SdkLoader;
import com.bytedance.sdk.pai.utils.AppLogManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Info: the SDK state as JSON text. Params: supplementary params added to every request.
 */
public class DefaultCave implements IPAICave {
    private static final DefaultCave INSTANCE = new DefaultCave();
    private final Map<String, String> params = new ConcurrentHashMap<>();

    public static DefaultCave getInstance() {
        return INSTANCE;
    }

    @Override
    public String getInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("sdk_version", PAISdk.getVersion());
        info.put("start_success", SdkLoader.getInstance().isStartSuccess());
        info.put("token_ready", TokenManager.tokenReady.get());
        info.put("did", AppLogManager.getAppLog().getDid());
        info.put("site_id", CoreSettings.siteId);
        info.put("partner", CoreSettings.partner);
        info.put("params", new JSONObject(params));
        return new JSONObject(info).toString();
    }

    @Override
    public void updateParams(Map<String, String> supplementParams) {
        if (supplementParams == null) return;
        for (Map.Entry<String, String> e : supplementParams.entrySet()) {
            if (e.getKey() == null) continue;
            if (e.getValue() == null) params.remove(e.getKey());
            else params.put(e.getKey(), e.getValue());
        }
    }

    public Map<String, String> getParams() {
        return new HashMap<>(params);
    }
}
