/*
 * Inflates every listed screen binding with one inflater themed with R.style.AppTheme and checks
 * that each returned root is detached. An inflate that cannot bind a view throws, so the test
 * fails on the first such layout. The null parent confirms that the single-argument inflate
 * attaches the root to nothing.
 */
package com.quavafen.template.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.quavafen.template.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {
    @Test
    fun everyScreenBindingInflatesItsLayoutAndBindsEachView() {
        // The theme wrapper lets layouts that resolve theme attributes inflate outside an
        // Activity.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val inflates = listOf<(LayoutInflater) -> ViewBinding>(
            ActivityCopyExtractionAvtivityBinding::inflate, ActivityCoverImageBinding::inflate,
            ActivityPictureClipBinding::inflate, ActivityWordingDetailBinding::inflate,
            DialogPlatformSelectBinding::inflate, FragmentDummyMineBinding::inflate, FragmentMineBinding::inflate,
            ActivityChickenSoupForTheSoulBinding::inflate, ActivityPictureBookConfigBinding::inflate,
            ActivityToolConfigBinding::inflate, FragmentHomeBinding::inflate, ActivityBeautyVedioBinding::inflate,
        )
        // Each entry is a constructor reference, so adding a screen binding to the list is all it
        // takes to cover it.
        for (inflate in inflates) {
            assertNull(inflate(inflater).root.parent)
        }
    }
}
