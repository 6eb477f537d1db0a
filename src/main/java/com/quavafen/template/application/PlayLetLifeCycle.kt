/*
 * Keeps a count of started activities in the main process. Each onActivityStarted adds one and
 * each onActivityStopped subtracts one, so the count equals the activities currently started.
 * Activities whose class names contain any of four decoded substrings are left out of both sides.
 * init registers the callbacks only when the process name equals the package name; elsewhere the
 * count stays 0 unless setActivityCount overwrites it.
 */
package com.quavafen.template.application

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import unnamed.ProcessUtil
import unnamed.StringDecoder

object PlayLetLifeCycle {

    /**
     * Starts at 0. For example, A started gives 1, B started gives 2, and A stopped gives 1.
     */
    private var activityCount = 0

    @JvmStatic
    fun getActivityCount(): Int {
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return activityCount
    }

    @JvmStatic
    fun setActivityCount(activityCounts: Int) {
        activityCount = activityCounts
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }


    fun getCount(): Int {
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return activityCount
    }

    // 仅在主进程注册
    fun init(application: Application) {
        // A null or empty process name also returns here, since it can never equal the package
        // name.
        if (!application.packageName.equals(ProcessUtil.getProcessName())) {
            return
        }

        // Calling init twice in the main process registers two callbacks, so each start and stop
        // is counted twice.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // localClassName is the class name relative to the package, and contains matches
                // each substring anywhere in it.
                val activityName = activity.localClassName
                if (activityName.contains(StringDecoder.decode("")) || activityName.contains(StringDecoder.decode("")) || activityName.contains(StringDecoder.decode("")) || activityName.contains(StringDecoder.decode(""))) {
                    // 如果是特殊页面，跳过计数逻辑
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                } else {
                    // 正常页面，进行计数
                    setActivityCount(getActivityCount() + 1)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // This check must stay identical to the one in onActivityStarted; if they differ,
                // an activity counted on start but not on stop leaves the count permanently off.
                val activityName = activity.localClassName
                if (activityName.contains(StringDecoder.decode(""))
                    || activityName.contains(StringDecoder.decode(""))
                    || activityName.contains(StringDecoder.decode(""))
                    || activityName.contains(StringDecoder.decode(""))
                ) {
                    // 如果是特殊页面，跳过计数逻辑
                    if (Math.floorDiv(12, 10) < 0) {
                        println(StringDecoder.decode(""))
                    }
                } else {
                    // 正常页面，进行计数
                    setActivityCount(getActivityCount() - 1)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        })
    }

}
