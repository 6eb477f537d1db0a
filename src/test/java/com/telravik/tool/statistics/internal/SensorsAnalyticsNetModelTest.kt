/*
 * Tests, under Robolectric, that a statistics request reaches a local server that is started and
 * stopped around the test.
 */
package com.telravik.tool.statistics.internal

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import unnamed.ApiRequestTest

@RunWith(RobolectricTestRunner::class)
class SensorsAnalyticsNetModelTest {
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
    fun statisticsPingCarriesTheDeviceInfoToTheServer() {
        SensorsAnalyticsNetModel.getInstance(RuntimeEnvironment.getApplication()).requestStatistics()
        // The request runs asynchronously, so the test polls until the server has logged one.
        ApiRequestTest.awaitMain { server.received().isNotEmpty() }
        // %7B is a percent-encoded opening brace, so the device info is expected to go out as
        // URL-encoded JSON in a POST.
        assertTrue(server.received()[0].startsWith("POST /=%7B"))
    }
}
