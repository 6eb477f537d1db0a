/*
 * Runs view model requests against the server started in setUp, or against nothing once a test has
 * stopped it. Each test fires its request, then uses ApiRequestTest.awaitMain until the LiveData
 * or flag under test changes, so results delivered on the main thread are seen. tearDown calls
 * stop even in tests that already stopped the server.
 */
package com.quavafen.template.editor.viewmodel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import unnamed.ApiRequestTest

@RunWith(RobolectricTestRunner::class)
class ViewModelRequestTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun configListReachesTheStandInAndIsPublished() {
        val viewModel = ProcessViewModel()
        viewModel.requestConfigList("1", "base")
        ApiRequestTest.awaitMain { viewModel.configListLiveData.value != null }
        // The first config group's first entry must carry the title the server returns, and the
        // server must have received a POST to the root path.
        assertEquals("stand-in", viewModel.configListLiveData.value!![0].configDtoList[0].title)
        assertTrue(server.received().any { it.startsWith("POST / ") })
    }

    @Test
    fun unreachableServerGivesAResultWithTheFailureCode() {
        // With the server stopped, the request cannot connect; BeautyVedioViewModel must still
        // publish a result, with code -1.
        server.stop()
        val viewModel = BeautyVedioViewModel()
        viewModel.submitResult(1, "a", 2, "b", 3)
        ApiRequestTest.awaitMain { viewModel.getResultLiveData().value != null }
        assertEquals(-1, viewModel.getResultLiveData().value!!.code)
    }

    @Test
    fun plainTextFailuresPublishNull() {
        server.stop()
        val extraction = CopyExtractionViewModel()
        val picture = PictureMaterViewModel()
        val inner = ToolsInnerViewModel()
        val published = ArrayList<Any?>()
        // observeForever delivers values without a lifecycle owner; every published value, null
        // included, is appended.
        extraction.getVideoLiveData().observeForever { published += it }
        inner.getMaterial().observeForever { published += it }
        extraction.requestVideoExtraction(1, "a", "b")
        picture.loadPicture("a")
        inner.fetchMaterial("a", "b", "c")
        // Two publications are expected, one from each observed view model. PictureMaterViewModel
        // is checked only through its loading flag going back to false.
        ApiRequestTest.awaitMain { published.size == 2 && !picture.loading }
        assertEquals(listOf(null, null), published)
        assertEquals(false, picture.loading)
    }
}
