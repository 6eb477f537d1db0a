/*
 * Inflates ViewMainStartupBinding from the application context and checks that its adContainer
 * field is the same view the root finds by R.id.ad_container, and that the root has three direct
 * children.
 */
package com.quavafen.template.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun startupBindingInflatesItsLayoutThroughR() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ViewMainStartupBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.adContainer, binding.root.findViewById(com.quavafen.template.R.id.ad_container))
        assertEquals(3, binding.root.childCount)
    }
}
