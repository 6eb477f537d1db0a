/*
 * Opens the settings screen through an ARouter path, and starts one in-app web-page activity by
 * class name for the privacy policy, user agreement and feedback entries. All three web entries
 * build the same intent with no extras, so they all land on the same page.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the pages reached from the settings and Mine entries. */
object ContextNavigator {
    private const val SETTING_PAGE = "/process/SettingActivity"
    private const val WEB_PAGE = "com.quavafen.template.editor.activity.HomeBannerH5WebView"

    /** The settings page. */
    @JvmStatic
    fun navigate(context: Context) {
        ARouter.getInstance().build(SETTING_PAGE).navigation(context)
    }

    @JvmStatic
    fun openPrivacyPolicy(context: Context) = openWebPage(context)

    @JvmStatic
    fun openUserAgreement(context: Context) = openWebPage(context)

    @JvmStatic
    fun openFeedback(context: Context) = openWebPage(context)

    private fun openWebPage(context: Context) {
        val intent = Intent().setClassName(context.packageName, WEB_PAGE)
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, because there is no caller task to join.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
