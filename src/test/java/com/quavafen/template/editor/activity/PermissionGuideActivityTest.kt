/*
 * Robolectric tests of PermissionGuideActivity. Each test reports through callback, which records
 * every (all granted, permission list) pair in results. When CAMERA is already granted, startGuide
 * answers at once and starts nothing. Otherwise it starts the guide activity, whose permission
 * request and denial, or whose dismissal, the tests drive by hand after placing callback in
 * getPendingCallbacks under key 0.
 */
package com.quavafen.template.editor.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    private val camera = arrayListOf(Manifest.permission.CAMERA)
    private val results = mutableListOf<Pair<Boolean, List<String>>>()
    /**
     * Each call appends one pair, so comparing results with a one-element list also checks that
     * the callback ran exactly once.
     */
    private val callback = PermissionGuideActivity.RequestPermissionCallback { all, list -> results += all to list }

    @Test
    fun grantedPermissionsAnswerAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // CAMERA is granted beforehand, so the answer must be (true, camera) with no guide
        // activity started.
        PermissionGuideActivity.startGuide(host, "", camera, callback)
        assertEquals(listOf(true to camera), results)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun missingPermissionIsAskedForAndItsDenialReported() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PermissionGuideActivity.startGuide(host, "", camera, callback)
        // Without the grant, startGuide starts the guide screen instead of answering.
        assertEquals(PermissionGuideActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // every extra key is hidden (""), so the guide's intent holds one value under ""; here the list
        @Suppress("UNCHECKED_CAST")
        (PermissionGuideActivity.getPendingCallbacks() as HashMap<Long, Any>)[0L] = callback
        // callback is registered under 0L, the key the guide built from this intent is expected to
        // look up.
        val intent = Intent(host, PermissionGuideActivity::class.java).putStringArrayListExtra("", camera)
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, intent).setup().get()
        // lastRequestedPermission holds the requestPermissions call the guide made during setup.
        // Answering it with PERMISSION_DENIED must report (false, camera) and finish the guide.
        val request = shadowOf(guide).lastRequestedPermission
        assertEquals(camera, request.requestedPermissions.toList())
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(false to camera), results)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun dismissingTheGuideBeforeAnAnswerReportsItNotGranted() {
        @Suppress("UNCHECKED_CAST")
        (PermissionGuideActivity.getPendingCallbacks() as HashMap<Long, Any>)[0L] = callback
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionGuideActivity::class.java)
            .putStringArrayListExtra("", camera)
        // The guide is finished and torn down without onRequestPermissionsResult ever being
        // called.
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, intent).setup()
        guide.get().finish()
        guide.pause().stop().destroy()
        // Destroy must still report (false, camera) exactly once and leave getPendingCallbacks
        // empty.
        assertEquals(listOf(false to camera), results)
        assertTrue(PermissionGuideActivity.getPendingCallbacks().isEmpty())
    }
}
