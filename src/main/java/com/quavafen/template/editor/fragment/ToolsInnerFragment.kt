/*
 * Shows a single RecyclerView for one page. The first time the page loads, it asks its own
 * ViewModel for items by the page name taken from its arguments. It then fills the list from
 * whichever of two LiveData answers: the tools list goes into a reused adapter, the picture list
 * into a fresh sort adapter. getCommonFragment creates it with those arguments.
 */
package com.quavafen.template.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavafen.template.databinding.FragmentToolsInnerBinding
import com.quavafen.template.editor.adapter.ActivatequeriesAdpter
import com.quavafen.template.editor.adapter.ToolsSortAdapter
import com.quavafen.template.editor.viewmodel.ToolsInnerViewModel
import com.tools.base.fragment.LazyAbstractFragment

/** One page of a tab's category pager: the category's tools (or pictures), loaded the first time it shows. */
class ToolsInnerFragment : LazyAbstractFragment<FragmentToolsInnerBinding>() {
    private val viewModel: ToolsInnerViewModel by viewModels()
    /**
     * Created once per fragment instance, so every tools-list emission reuses the same adapter.
     */
    private val toolsAdapter = ActivatequeriesAdpter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentToolsInnerBinding {
        return FragmentToolsInnerBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = toolsAdapter
    }

    override fun observeViewModels() {
        viewModel.getToolsList().observe(viewLifecycleOwner) {
            toolsAdapter.setData(it)
            // Set again because a picture-list emission may have swapped in another adapter; this
            // puts the tools adapter back.
            binding.rvItems.adapter = toolsAdapter
        }
        viewModel.getPictureList().observe(viewLifecycleOwner) {
            // A new adapter on every emission, built on a mutable copy of the emitted list.
            binding.rvItems.adapter = ToolsSortAdapter(it.toMutableList())
        }
    }

    override fun onLazyLoad() {
        viewModel.loadItems(requireArguments().getString(KEY_NAME).orEmpty())
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "type"
        private const val KEY_POSITION = "position"
        private const val KEY_NAME = "name"

        @JvmStatic
        fun getCommonFragment(id: Int, type: Int, position: Int, name: String): Fragment {
            return ToolsInnerFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ID, id)
                    putInt(KEY_TYPE, type)
                    putInt(KEY_POSITION, position)
                    putString(KEY_NAME, name)
                }
            }
        }
    }
}
