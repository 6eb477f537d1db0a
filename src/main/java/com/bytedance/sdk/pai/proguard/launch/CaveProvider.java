package com.bytedance.sdk.pai.proguard.launch;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.proguard.cave.DefaultCave;

public class CaveProvider {
    public static IPAICave getCave() {
        return DefaultCave.getInstance();
    }
}
