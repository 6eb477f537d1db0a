/*
 * Shows picture-book entries in a single row layout, drawing each entry's title and background
 * image and tracking which row the user picked. bindItem fills a row, loads its image through
 * Glide and sets the select and refresh icons by comparing the row's adapter position with
 * selectedPosition. A tap on the row records that position and passes it on to an
 * OnItemSelectedListener, together with the entry's inner list. The adapter also keeps its own
 * datas reference alongside the list given to BaseQuickAdapter.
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
import com.quavafen.template.editor.bean.PictureBookListBean
import unnamed.Logger
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PictureBookListAdapter(datas: MutableList<PictureBookListBean>) :
    BaseQuickAdapter<PictureBookListBean, BaseViewHolder>(
        R.layout.item_picture_item,
        datas
    ) {
    /**
     * Assigned in init from the constructor argument; setDatas later swaps only this reference,
     * not the list BaseQuickAdapter renders from.
     */
    private var datas: MutableList<PictureBookListBean>
    /**
     * -1 means no row is selected, since adapter positions start at 0.
     */
    private var selectedPosition = -1
    private var listener: OnItemSelectedListener? = null

    /**
     * Both branches load with a placeholder, full disk caching and an 80 ms cross-fade; only below
     * Android O is the memory cache skipped, so those devices decode from disk or network on each
     * load.
     */
    private fun loadImage(iv: ImageView, src: String) {
        Logger.log(6)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Glide.with(iv.context)
                .load(src)
                .placeholder(R.mipmap.img_img_pos)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .transition(
                    DrawableTransitionOptions().apply { crossFade(80) }
                )
                .skipMemoryCache(true)
                .into(iv)
        } else {
            Glide.with(iv.context)
                .load(src)
                .placeholder(R.mipmap.img_img_pos)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .transition(
                    DrawableTransitionOptions().apply { crossFade(80) }
                )
                .into(iv)


        }
    }

    override fun convert(holder: BaseViewHolder, item: PictureBookListBean) {
        bindItem(holder, item)
    }

    fun bindItem(helper: BaseViewHolder, item: PictureBookListBean) {
        helper.setText(R.id.tv_title, item.title)
        val iv: ImageView = helper.getView(R.id.iv)
        val bgSrc: String = item.bgSrc
        loadImage(iv, bgSrc)
        // The matching row passes true to setGone for both icons and every other row passes false,
        // so at most one row differs.
        if (helper.adapterPosition == selectedPosition) {
            helper.setGone(R.id.iv_select, true)
            helper.setGone(R.id.iv_refresh, true)
        } else {
            helper.setGone(R.id.iv_select, false)
            helper.setGone(R.id.iv_refresh, false)
        }

        // The VIP badge stays hidden either way
        if (item.isVip) {
            helper.getView<ImageView>(R.id.im_vip).setVisibility(View.GONE)
        } else {
            helper.getView<ImageView>(R.id.im_vip).setVisibility(View.GONE)
        }

        // Reads adapterPosition at click time rather than at bind time, so the reported position
        // reflects later inserts or removals; it can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        helper.setOnClickListener(R.id.fl_view,
            View.OnClickListener {
                // Only the field changes here; rows already on screen keep their icons until they
                // are bound again.
                selectedPosition = helper.adapterPosition
                // Copied to a local so the null check and the call use the same listener.
                val itemListener = listener
                if (itemListener != null) {
                    itemListener.onItemSelected(
                        helper.adapterPosition,
                        item.getList(),
                        item
                    )
                }
            })

        helper.setOnClickListener(R.id.iv_refresh,
            View.OnClickListener {
            }
        )
    }

    fun getDatas(): MutableList<PictureBookListBean> {
        return datas
    }

    fun setDatas(datas: MutableList<PictureBookListBean>) {
        this.datas = datas
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Does not notify; pass -1 to clear the selection, and rows show the change only when bound
     * again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Host callbacks: onItemSelected receives the tapped position, the entry's getList() result
     * and the entry itself.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(
            position: Int,
            itemList: MutableList<PictureBookListBean.ListDTO>,
            item: PictureBookListBean
        )

        fun onItemRefresh(position: Int, item: PictureBookListBean)
    }

    /**
     * Needed because the datas property has no initializer, and Kotlin requires it to be assigned
     * before use.
     */
    init {
        this.datas = datas
    }
}
