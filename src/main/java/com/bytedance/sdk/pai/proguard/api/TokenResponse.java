package com.bytedance.sdk.pai.proguard.api;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.proguard.account.TokenInfo;

public class TokenResponse {
    private final TokenInfo tokenInfo;
    private final PAIError error;
    private final String requestId;
    private final String did;

    public TokenResponse(TokenInfo tokenInfo, PAIError error, String requestId, String did) {
        this.tokenInfo = tokenInfo;
        this.error = error;
        this.requestId = requestId;
        this.did = did;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public PAIError getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getDid() {
        return did;
    }
}
