// Stand-in for the APM Insight crash SDK (com.apm.insight), which no registry here serves.
package com.apm.insight;

public enum CrashType {
    JAVA, NATIVE, ANR
}
