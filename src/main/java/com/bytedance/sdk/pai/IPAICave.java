package com.bytedance.sdk.pai;

import java.util.Map;

/**
 * Diagnostic info about the running SDK and the supplementary params sent with every request.
 */
public interface IPAICave {
    String getInfo();

    void updateParams(Map<String, String> supplementParams);
}
