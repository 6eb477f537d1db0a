package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavafen.template.member.bean.MemberInfo
import com.tools.base.utils.ContextUtil

/** Membership. Nothing here sells or grants it: the user is not a member unless [setMemberInfo] says so. */
object MarkManager {
    private const val MEMBER_PAGE = "com.quavafen.template.editor.activity.HomeBannerH5WebView"

    private val memberInfo = MutableLiveData(MemberInfo())

    @JvmStatic
    fun getMemberLiveData(): LiveData<MemberInfo> = memberInfo

    @JvmStatic
    fun getUserInfo(): MemberInfo = memberInfo.value ?: MemberInfo()

    @JvmStatic
    fun setMemberInfo(info: MemberInfo) {
        memberInfo.value = info
    }

    @JvmStatic
    fun getMarkId(): Any = UserInfoHelper.getUserCode(ContextUtil.getInstance().context)

    /** Opens the member page (its purchase answers unpaid); [source] and [type] name the caller's entry. */
    @JvmStatic
    @JvmOverloads
    fun open(context: Context, source: String, type: Int = 0) {
        val intent = Intent().setClassName(context.packageName, MEMBER_PAGE)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
