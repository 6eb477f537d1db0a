package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat requests and responses.
 */
public interface WxHandler extends IWXAPIEventHandler {
}
