/*
 * Feeds a RecyclerView from a list of AdapterData, turning each entry's viewType into one of three
 * inflated holder kinds and falling back to EmptyHolder for anything else. Every framework
 * callback casts its holder to BasePaperHolder and hands it to a public helper, so every holder
 * that reaches these callbacks has to be a BasePaperHolder. Data and the item callback can each be
 * swapped with a redraw or silently.
 */
package com.quavafen.template.editor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.databinding.ItemMineImageBinding
import com.quavafen.template.databinding.ItemMineNormalBinding
import com.quavafen.template.databinding.ItemMineWordingBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.holder.BasePaperHolder
import com.quavafen.template.editor.holder.EmptyHolder
import com.quavafen.template.editor.holder.MineImageItemHolder
import com.quavafen.template.editor.holder.MineNormalItemHolder
import com.quavafen.template.editor.holder.MineWordingItemHolder

class MineListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the list passed to setData or setDataSilently by reference, not as a copy, so addData
     * appends into that same caller-owned list.
     */
    private var items = ArrayList<AdapterData<*>>()
    /**
     * Handed to a holder on each bind, so a newly set callback reaches visible rows only when they
     * are bound again.
     */
    private var itemCallback: ((Int, Any) -> Unit)? = null

    fun bindHolder(holder: BasePaperHolder, position: Int) {
        holder.setItemCallback(itemCallback)
        // Guards against a position past the end; such a holder still gets the callback but no
        // data.
        if (position < items.size) {
            holder.bindData(items[position])
        }
    }

    /**
     * For example, viewType 5 inflates the image layout, while 0, 3, 4 or any other unmapped value
     * yields an EmptyHolder built from the adapter's own context.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {

        return when (viewType) {
            TYPE_WORDING -> MineWordingItemHolder(ItemMineWordingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_NORMAL -> MineNormalItemHolder(ItemMineNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_IMAGE -> MineImageItemHolder(ItemMineImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyHolder(context, parent)
        }
    }

    /**
     * Detach and recycle both end in release(), so a holder that scrolls off and is then recycled
     * gets release() called once for each event.
     */
    fun detachHolder(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.release()
    }

    fun recycleHolder(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun setData(items: ArrayList<AdapterData<*>>) {
        // Replaces the list reference and redraws every row, since no per-item change is known.
        this.items = items
        notifyDataSetChanged()
    }

    @Synchronized
    fun addData(items: ArrayList<AdapterData<*>>) {
        // Appends, then redraws everything rather than notifying only the inserted range.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Reads the type stored in each entry, so entries are expected to carry one of the constants
     * below; an out-of-range position maps to TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) items[position].viewType else TYPE_EMPTY

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindHolder(holder as BasePaperHolder, position)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = detachHolder(holder as BasePaperHolder)


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as BasePaperHolder)
    }

    fun setItemCallback(itemCallback: ((Int, Any) -> Unit)?) {
        this.itemCallback = itemCallback
    }

    /**
     * Same as setData but without a notify, so the RecyclerView keeps showing the old rows until
     * something later triggers a redraw.
     */
    fun setDataSilently(items: ArrayList<AdapterData<*>>) {
        this.items = items
    }

    /**
     * Identical to setItemCallback; neither one rebinds rows.
     */
    fun setItemCallbackSilently(itemCallback: ((Int, Any) -> Unit)?) {
        this.itemCallback = itemCallback
    }


    /**
     * getData and getDataList return the same live list, so edits made through them skip any
     * notify.
     */
    fun getData() = items

    fun getDataList() = this.items

    fun getItemCallback() = itemCallback

    fun getContext() = context


    companion object {
        const val TYPE_EMPTY = 0

        const val TYPE_WORDING = 1

        const val TYPE_NORMAL = 2

        const val TYPE_RESERVED_3 = 3

        const val TYPE_RESERVED_4 = 4

        const val TYPE_IMAGE = 5

    }
}
