/*
 * Tests, under Robolectric, MarkManager's shared member state and opening the member page.
 */
package unnamed

import android.app.Activity
import com.quavafen.template.member.bean.MemberInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkManagerTest {
    @Test
    fun userIsNotAMemberUntilSet() {
        assertFalse(MarkManager.getMemberLiveData().value!!.isMember)
        MarkManager.setMemberInfo(MemberInfo(true, "2030-01-01"))
        assertTrue(MarkManager.getUserInfo().isMember)
        // The member state outlives the test, so resetting it to a default MemberInfo keeps the
        // member flag from carrying into later tests.
        MarkManager.setMemberInfo(MemberInfo())
    }

    @Test
    fun openShowsTheMemberPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MarkManager.open(activity, "", 2)
        assertEquals(
            "com.quavafen.template.editor.activity.HomeBannerH5WebView",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }
}
