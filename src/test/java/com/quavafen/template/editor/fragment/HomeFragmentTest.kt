/*
 * Tests HomeFragment inside a bare AppCompatActivity. showInActivity initialises MMKV, resumes an
 * activity and commits the fragment synchronously into its content view. MediaStoreStandIn is
 * registered under the "media" authority in the second test, so whatever the fragment saves there
 * lands in one temp file that can be read back. The first test waits for the server's categories
 * and home URL. The second sets videoPath by reflection, recreates the activity and checks that
 * the clip's bytes reach the provider.
 */
package com.quavafen.template.editor.fragment

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.quavafen.template.editor.activity.HiddenColorShadow
import java.io.File
import standin.StandInServer
import unnamed.ApiRequestTest

/** Shows a tab page in an activity (not drawn: the label rows' hidden colours can't be parsed). */
fun <F : Fragment> showInActivity(fragment: F): F {
    MMKV.initialize(RuntimeEnvironment.getApplication())
    // Resumed but never made visible; commitNow makes the fragment's view exist before this
    // returns.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** The device's media store: each insert gets row 1, whose file keeps what is written to it. */
class MediaStoreStandIn : ContentProvider() {
    /**
     * One temp file per provider instance, shared by every insert and openFile.
     */
    val file: File = File.createTempFile("media", ".mp4")
    override fun onCreate() = true
    /**
     * Appends id 1 to whatever URI is given, so every insert names the same row.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
    /**
     * parseMode turns the requested mode string, such as "w" or "rw", into open flags, so writes
     * through the resolver go into file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    /**
     * Unused operations are inert: query and getType give null, and update and delete report 0
     * rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheServersCategoriesAndPageAddressAndALabelTapSwitchesThePager() {
        val fragment = showInActivity(HomeFragment())
        // Waits until the label adapter holds two categories and the home URL has arrived.
        ApiRequestTest.awaitMain { fragment.getLabelAdapter()?.itemCount == 2 && fragment.getHomeUrl().isNotEmpty() }
        val labels = fragment.getLabelAdapter()!!
        assertEquals(listOf("stand-in", "stand-in 2"), labels.getCategories()!!.map { it.name })
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        assertEquals(server.url + "/sample.txt", fragment.getHomeUrl())
        assertEquals(View.VISIBLE, fragment.binding.layoutContent.visibility)

        // Calls the listener the fragment registered on the label adapter, as a tap on label 1
        // would.
        labels.getLabelClickListener()!!.onClick(1, labels.getCategories()!![1])
        assertEquals(1, fragment.binding.viewPager.currentItem)
    }

    @Test
    @Config(shadows = [HiddenColorShadow::class])
    fun aRecordingThatEndsAfterTheScreenIsRebuiltIsSaved() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Registers the provider under authority "media", so resolver calls for that authority
        // reach it.
        val media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment(), "home").commitNow()
        // The path is set only on the fragment instance that exists before recreate. The instance
        // found by tag afterwards is a new one, so the path has to come through the rebuild.
        HomeFragment::class.java.getDeclaredField("videoPath").apply { isAccessible = true }
            .set(screen.get().supportFragmentManager.findFragmentByTag("home"), video.path)
        screen.recreate()
        (screen.get().supportFragmentManager.findFragmentByTag("home") as HomeFragment).onActivityResult(1, Activity.RESULT_OK, null)
        // The bytes 1, 2, 3 written to the clip must end up in the provider's file.
        assertArrayEquals(byteArrayOf(1, 2, 3), media.file.readBytes())
    }
}
