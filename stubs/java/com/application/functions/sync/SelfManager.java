// Stand-in for the keep-alive (account sync) service's manager: nothing wakes the app here, so there is no
// wake-up source.
package com.application.functions.sync;

public class SelfManager {
    public static String getWakeFrom() {
        return "";
    }
}
