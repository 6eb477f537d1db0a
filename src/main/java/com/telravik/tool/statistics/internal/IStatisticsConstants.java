/*
 * Holds constant string keys grouped under nested CONFIG and API interfaces; every value comes
 * from StringDecoder.decode when the interface is first initialized.
 */
package com.telravik.tool.statistics.internal;

import unnamed.StringDecoder;

public interface IStatisticsConstants {

    interface CONFIG {
        String KEY_SENSOR_SWITCH = StringDecoder.decode("");
        String KEY_SENSOR_BLACK_TRACK_LIST = StringDecoder.decode("");
    }

    interface API {
        String SHENCE_ATTRIBUTE = StringDecoder.decode("");
        String RETENTION_CALLBACK = StringDecoder.decode("");
        String GET_DISTINCT_ID = StringDecoder.decode("");
    }
}
