/*
 * Supplies one ToolsInnerFragment page per DramaPagerCategoryBean to a ViewPager2. Each page
 * receives its category id and name, the adapter-wide type and its position. setData swaps the
 * category list and refreshes, and getItemCount follows the current list.
 */
package com.quavafen.template.editor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.fragment.ToolsInnerFragment

class ToolsHomeAdapter(
    type: Int,
    mTitleList: List<DramaPagerCategoryBean>,
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {

    val type: Int
    private var categories: List<DramaPagerCategoryBean>

    init {
        categories = mTitleList
        this.type = type
    }

    override fun createFragment(position: Int): Fragment {
        // Requires position below categories.size, which getItemCount ensures for the pages the
        // pager requests.
        return ToolsInnerFragment.getCommonFragment(
            categories[position].id, type, position, categories[position].name
        )
    }

    fun setData(list: List<DramaPagerCategoryBean>) {
        categories = list
        // FragmentStateAdapter's default item ids are positions, so a page already created at a
        // position that still exists may be kept instead of rebuilt.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
