/*
 * Binds each ChickenTheSoulBean to an item_picture_item row: its title text, a Glide-loaded
 * background image, a hidden VIP badge, and selection marks driven by selectedPosition. Clicks on
 * the row area or the refresh icon are passed to one registered OnItemSelectedListener together
 * with the row's current adapter position. convert delegates straight to bindItem, so every bind
 * runs the same path.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.Logger

class CheckSoulListAdapter(datas: MutableList<ChickenTheSoulBean>) :
    BaseQuickAdapter<ChickenTheSoulBean, BaseViewHolder>(R.layout.item_picture_item, datas) {
    /**
     * Only one listener is kept; each call to setOnItemSelectedListener replaces the previous one,
     * and clicks do nothing while it is null.
     */
    private var listener: OnItemSelectedListener? = null
    var datas: List<ChickenTheSoulBean> = datas
    /**
     * -1 means no row is marked as selected until a row is clicked or the value is set from
     * outside.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ChickenTheSoulBean) {
        bindItem(holder, item)

    }
    /**
     * Shows the placeholder while loading, caches on disk with DiskCacheStrategy.ALL, and
     * cross-fades the loaded image in over 80 ms.
     */
    private fun loadImage(view: ImageView, url: String) {
        Logger.log(6)
        Glide.with(view.context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions().apply { crossFade(80) })
            .apply {
                // Below API 26 (Android O) the in-memory cache is skipped, so those devices reload
                // from the disk cache instead of keeping decoded images in memory.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) skipMemoryCache(true)
            }
            .into(view)
    }
    fun bindItem(helper: BaseViewHolder, item: ChickenTheSoulBean) {
        helper.setText(R.id.tv_title, item.title)
        //加载图片
        loadImage(helper.getView(R.id.iv), item.bgSrc)
        val imVip = helper.getView<ImageView>(R.id.im_vip)
        imVip.visibility = View.GONE
        // Passes true to both setGone calls for the selected row and false for every other row, so
        // the select and refresh icons are toggled together.
        if(helper.adapterPosition == selectedPosition){
            helper.setGone(R.id.iv_select,true)
            helper.setGone(R.id.iv_refresh,true)
        }else{
            helper.setGone(R.id.iv_select,false)
            helper.setGone(R.id.iv_refresh,false)
        }
        helper.setOnClickListener(R.id.fl_view) {
            // Only records the position and calls the listener; no notify is issued here, so the
            // selection icons change when rows are next rebound.
            selectedPosition = helper.adapterPosition
            listener?.onItemSelected(helper.adapterPosition, item)
        }
        // Tapping refresh does not change selectedPosition.
        helper.setOnClickListener(R.id.iv_refresh) {
            listener?.onItemRefresh(helper.adapterPosition, item)

        }
    }
    /**
     * onItemSelected fires from the row area and onItemRefresh from the refresh icon, each with
     * the position read at click time.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, item: ChickenTheSoulBean)
        fun onItemRefresh(position: Int, item: ChickenTheSoulBean)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }


}
