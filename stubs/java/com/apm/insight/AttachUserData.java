// Stand-in for the APM Insight crash SDK (com.apm.insight), which no registry here serves.
package com.apm.insight;

import java.util.Map;

public interface AttachUserData {
    Map<? extends String, ? extends String> getUserData(CrashType type);
}
