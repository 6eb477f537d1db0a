/*
 * Reads and updates cave info through whichever cave the SDK loader supplies, falling back to a
 * default singleton when the loader has none.
 */
package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.proguard.cave.DefaultCave;
import com.bytedance.sdk.pai.proguard.loader.SdkLoader;

import java.util.Map;

public class PAICave {
    public static String getCaveInfo() {
        return resolveCave().getInfo();
    }

    public static void setCaveParams(Map<String, String> supplementParams) {
        resolveCave().updateParams(supplementParams);
    }

    private static IPAICave resolveCave() {
        IPAICave cave = SdkLoader.getInstance().getCave();
        // Stays null until the loader provides a cave, so early calls go to DefaultCave.
        if (cave == null) {
            cave = DefaultCave.getInstance();
        }
        return cave;
    }
}
