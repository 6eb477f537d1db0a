/*
 * Shows a nullable list of DramaPagerCategoryBean as a RecyclerView row of selectable labels.
 * onCreateViewHolder builds rows through inflateViewHolder, and onBindViewHolder passes each row
 * to bindItem, which styles it and wires a click handler. Selection is kept in two places that
 * must agree: the adapter's selectedPosition and each bean's isSelect flag. Styling reads only
 * isSelect, while a click uses selectedPosition to find the bean to clear. A click updates both,
 * calls the optional listener and then redraws every row.
 */
package com.quavafen.template.editor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show
import unnamed.DensityHelper
import unnamed.StringDecryptor

class DramaToolLabelAdapter(
    private val context: Context,
    private var categories: List<DramaPagerCategoryBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into categories of the label that a click treats as current. It starts at 0 and is
     * never range-checked, so it must stay below the list size, or the get in the click handler
     * throws.
     */
    private var selectedPosition = 0
    /**
     * May be null. Clicks then still move the selection and redraw the rows.
     */
    private var labelClickListener: onLabelClick? = null

    fun getContext(): Context {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecryptor.decrypt(""))
        }
        return context
    }

    /**
     * Restyles every view on each call, because recycled rows keep whatever the previous bean set.
     */
    fun bindItem(
        holder: LabelHorizonListViewHolder,
        position: Int
    ) {
        // If the list is null, nothing is bound and no click handler is attached.
        val bean = categories?.get(position) ?: run {
            return
        }
        holder.tvText?.text = bean.name
        // Every styling branch below uses this flag, not selectedPosition.
        val isSelected = bean.isSelect
        holder.tvText?.setSelected(isSelected)

        // Sets horizontal padding from base_dp_7 on both sides and no vertical padding.
        holder.tvText?.setPadding(
            context.getResources().getDimension(R.dimen.base_dp_7).toInt(),
            0,
            context.getResources().getDimension(R.dimen.base_dp_7).toInt(),
            0
        )

        // The show and hide extensions are applied to the selection marker according to the flag.
        if (isSelected) {
            holder.ivSelect?.let { show(it) }
        } else {
            holder.ivSelect?.let { hide(it) }
        }

        // A name matching the decrypted string marks the row whose label is the ivLabelVip image
        // instead of text.
        if (bean.name.equals(StringDecryptor.decrypt(""))) {
            holder.tvText?.let { hide(it) }
            holder.ivLabelVip?.let { show(it) }
        } else {
            holder.tvText?.let { show(it) }
            holder.ivLabelVip?.let { hide(it) }
        }

        // A selected label is bold at 16f with no top margin. An unselected one is regular at 14f
        // with a 5 dp top margin. Assigning layoutParams back to the view makes it lay itself out
        // again.
        if (isSelected) {
            holder.tvText?.typeface = Typeface.DEFAULT_BOLD
            holder.tvText?.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            holder.tvText?.textSize = 16f

            holder.tvText?.let { textView ->
                val layoutParams = textView.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.let {
                    it.topMargin = 0
                    textView.layoutParams = it
                }
            }
            if (bean.name.equals(StringDecryptor.decrypt(""))) {
                // If the image has no margin params, bindItem returns at this point, so this row
                // gets no click handler.
                val layoutParams = holder.ivLabelVip?.layoutParams as? ViewGroup.MarginLayoutParams ?: run {
                    return
                }
                layoutParams.topMargin = 0
                // When selected, the image is 63×28 dp. When not selected, it is 54×24 dp with a 3
                // dp top margin.
                layoutParams.width = DensityHelper.dpToPx(63)
                layoutParams.height = DensityHelper.dpToPx(28)
                holder.ivLabelVip?.layoutParams = layoutParams
            }
        } else {
            holder.tvText?.typeface = Typeface.DEFAULT
            holder.tvText?.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            holder.tvText?.textSize = 14f
            holder.tvText?.let { textView ->
                val layoutParams = textView.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.let {
                    it.topMargin = DensityHelper.dpToPx(5)
                    textView.layoutParams = it
                }
            }
            if (bean.name.equals(StringDecryptor.decrypt(""))) {
                val layoutParams = holder.ivLabelVip?.layoutParams as? ViewGroup.MarginLayoutParams ?: run {
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecryptor.decrypt(""))
                    }
                    return
                }
                layoutParams.topMargin = DensityHelper.dpToPx(3)
                layoutParams.width = DensityHelper.dpToPx(54)
                layoutParams.height = DensityHelper.dpToPx(24)
                holder.ivLabelVip?.layoutParams = layoutParams
            }
        }

        // The handler captures the position from bind time. notifyDataSetChanged rebinds every
        // row, so each handler is rebuilt with a fresh position.
        holder.rlItem?.setOnClickListener { view ->
            // 如果点击的不是当前选中标签，更新选中状态
            if (selectedPosition != position) {
                // Example: with 0 selected, tapping row 2 clears bean 0's flag, sets
                // selectedPosition to 2 and flags bean 2. Tapping the row that is already selected
                // skips this block but still calls the listener and redraws.
                categories?.get(selectedPosition)?.isSelect = false
                selectedPosition = position
                categories?.get(selectedPosition)?.isSelect = true
            }

            // 确保监听器存在时才调用
            labelClickListener?.onClick(position, categories!!.get(position))

            // 只刷新一次UI
            notifyDataSetChanged()
            // The click is passed to the analytics helper after the selection and redraw.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * The second argument receives onCreateViewHolder's viewType and is not used. It passes false
     * for attachToRoot because RecyclerView adds the view itself.
     */
    fun inflateViewHolder(parent: ViewGroup, position: Int): LabelHorizonListViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_drama_tool_label_item, parent, false)
        val holder = LabelHorizonListViewHolder(view)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return holder
    }

    /**
     * Accepts null to clear the callback. It writes the same field as setOnLabelClickListener.
     */
    fun setLabelClickListener(listener: onLabelClick?) {
        this.labelClickListener = listener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    fun setOnLabelClickListener(listener: onLabelClick) {
        this.labelClickListener = listener
        if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }


    /**
     * Returns the same value as getSelectedIndex.
     */
    fun getSelectedPosition(): Int {
        val position = selectedPosition
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return position
    }

    fun getSelectedIndex(): Int {
        val position = selectedPosition
        if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
        return position
    }

    fun getCategories(): List<DramaPagerCategoryBean>? {
        val list = categories
        if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
        return list
    }


    fun getLabelClickListener(): onLabelClick? {
        val listener = labelClickListener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return listener
    }

    /**
     * Replaces the list and resets the index to 0, but it neither changes any bean's isSelect nor
     * notifies the view. Callers keep the flags in step and trigger a redraw.
     */
    fun setCategories(categories: List<DramaPagerCategoryBean>?) {
        this.categories = categories
        selectedPosition = 0
        if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * The value passed in is the viewType. Every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = inflateViewHolder(parent, viewType)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder.
        bindItem(holder as LabelHorizonListViewHolder, position)
        if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        val list = categories
        if (list == null) {
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.decrypt(""))
            }
            return 0
        }
        val count = list.size
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return count
    }

    /**
     * Changes only the index, without touching flags or redrawing. The next click clears isSelect
     * on whichever bean sits at this index.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Receives the clicked position and its bean after the adapter has already updated selection.
     */
    interface onLabelClick {
        fun onClick(position: Int, item: DramaPagerCategoryBean)
    }

    /**
     * Holds the four child views that bindItem styles.
     */
    class LabelHorizonListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvText: TextView? = null
            get() {
                if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
                return field
            }
            set(value) {
                field = value
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        var rlItem: ConstraintLayout? = null
            get() {
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
                return field
            }
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        var ivSelect: ImageView? = null
            get() {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
                return field
            }
            set(value) {
                field = value
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        var ivLabelVip: ImageView? = null
            get() {
                return field
            }
            set(value) {
                field = value
                if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }

        /**
         * Looks each view up once per holder. An id that is absent leaves its field null, and the
         * safe calls in bindItem then skip that view.
         */
        init {
            tvText = itemView.findViewById(R.id.tv_text)
            rlItem = itemView.findViewById(R.id.rl_item)
            ivSelect = itemView.findViewById(R.id.iv_select)
            ivLabelVip = itemView.findViewById(R.id.iv_label_vip)
        }

    }
}
