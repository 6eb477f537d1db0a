/*
 * Accepts a handler and a BaseResp response and returns without reading or changing either.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseHelper {

    public static void handleResponse(WxHandler handler, BaseResp baseResp) {
    }
}
