// Stand-in for the XY ad SDK (not served): the log channels the SDK can be told to print.
package com.xiang.yun.common.base.log;

public enum LogConfigE {
    USER_TAG, AD_LOAD, AD_SOURCE, XY_MTS
}
