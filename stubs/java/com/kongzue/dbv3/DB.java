// Stand-in for kongzue DBV3 (com.github.kongzue:DBV3, not served): DB.init keeps the context, the database
// name and the log switch; the app stores nothing through it, so no table is ever opened.
package com.kongzue.dbv3;

import android.content.Context;

public class DB {
    private static Context context;
    private static String dbName;
    private static boolean debugMode;

    public static void init(Context context, String dbName, boolean debugMode) {
        DB.context = context.getApplicationContext();
        DB.dbName = dbName;
        DB.debugMode = debugMode;
    }
}
