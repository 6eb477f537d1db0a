/*
 * Lists tutorials in a RecyclerView. Each row shows the entry's name and a cover image that Glide
 * loads from its bgSrc URL. convert hands each row to bindItem, which sets the text and passes the
 * image request to loadCover.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.TutorialsBean

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class TutorialsAdapter(data: MutableList<TutorialsBean>) : BaseQuickAdapter<TutorialsBean, BaseViewHolder>(
        R.layout.item_tutorials, data) {
    private var data: MutableList<TutorialsBean> = data

    public override fun convert(helper: BaseViewHolder, item: TutorialsBean) {
        bindItem(helper, item)
    }

    /**
     * Builds one Glide request per bind. It shows a placeholder while loading, caches both source
     * and transformed images on disk, and cross-fades the image in over 80 ms.
     */
    private fun loadCover(ivCover: ImageView, url: String) {
        var requestBuilder = Glide.with(ivCover.context).load(url).placeholder(
                R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.ALL)
        val transitionOptions = DrawableTransitionOptions()
        transitionOptions.crossFade(80)
        requestBuilder = (requestBuilder.transition(transitionOptions))
        // Below Android 8.0 (API 26) the memory cache is skipped, so on those devices every bind
        // reloads from disk or network.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestBuilder = requestBuilder.skipMemoryCache(true)
        }
        // Loading into the view ties the request to it, so a recycled row's earlier request is
        // replaced.
        requestBuilder.into(ivCover)
    }

    fun bindItem(helper: BaseViewHolder, item: TutorialsBean) {

        helper.setText(R.id.tv_name, item.name)

        val ivCover: ImageView = helper.getView(R.id.iv_cover)
        loadCover(ivCover, item.bgSrc)
    }

    fun getDatas(): MutableList<TutorialsBean> {
        return data
    }

    fun setDatas(d: MutableList<TutorialsBean>) {
        data = d
    }

}
