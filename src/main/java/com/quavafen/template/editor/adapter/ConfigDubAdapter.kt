/*
 * Binds dub/config entries to item_video_config_dub rows: cover image, title with an optional VIP
 * icon, a play/stop icon from item.playing, and selection marks from selectedPosition. A row click
 * is blocked for VIP entries when the user is not a member; otherwise it selects the row, reports
 * the position, scrolls to it, and either stops VideoPlayerMgr or plays the entry's useUrl,
 * reporting the playing state to a second listener. Every click ends with notifyDataSetChanged,
 * which rebinds all rows. The first bind also subscribes once to a LiveDataBus event that clears
 * playingPosition and refreshes the list.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.core.bus.LiveDataBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.bean.ConfigBean
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.MarkManager
import unnamed.StringDecryptor

class ConfigDubAdapter(datas: MutableList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>) :
    BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(
        R.layout.item_video_config_dub, datas
    ) {
    private var listener: OnItemSelectedListener? = null
    private var videoMusicListener: OnSetVideoMusic? = null
    var datas: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = datas

    // 选中位置;点击条目时直接写入,不经过 selectedPosition 的刷新逻辑
    private var checkedPosition = 0
    /**
     * Setting from outside refreshes the whole list only when the value changes; setting 3 while
     * checkedPosition is already 3 does nothing.
     */
    var selectedPosition: Int
        get() = checkedPosition
        set(value) {
            if (value != checkedPosition) {
                checkedPosition = value
                notifyDataSetChanged()
            }
        }

    private var playingPosition = -1 // 记录正在播放的位置
    /**
     * Guards the LiveDataBus subscription so it is registered only once per adapter, however many
     * rows are bound.
     */
    private var stopObserved = false
    /**
     * Optional; when null, a click does not scroll.
     */
    var recyclerView: RecyclerView? = null


    override fun convert(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        bindItem(holder, item)
    }
    private fun loadImage(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions().apply { crossFade(80) })
            .apply {
                // Before API 26 the memory cache is bypassed and images come from the disk cache.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) skipMemoryCache(true)
            }
            .into(view)
    }

    /**
     * 绑定/渲染数据
     */
    fun bindItem(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        holder.setText(R.id.tv_title, item.title)

        // 获取视图和数据
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // 加载封面图
        loadImage(ivCover, item.showImageUrl)
        // The VIP icon is drawn at the title's start; the else branch clears it, which is required
        // because recycled rows keep drawables from earlier items.
        if (item.needVip) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.editor_made_ic_vip, 0, 0, 0
            )
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
        // The icon reflects item.playing only; playingPosition plays no part in choosing it.
        if(item.playing){
            holder.setImageResource(R.id.iv_play,R.drawable.config_video_stop)
        }else{
            holder.setImageResource(R.id.iv_play,R.drawable.config_video_play)
        }

        // Both branches set the text color, so a recycled row never keeps the color from its
        // previous item.
        if(holder.adapterPosition == selectedPosition){
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecryptor.decrypt("")))
            holder.setGone(R.id.iv_select,true)
            holder.setGone(R.id.iv_play,true)
        }else{
            holder.setGone(R.id.iv_select,false)
            holder.setGone(R.id.iv_play,false)
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecryptor.decrypt("")))
        }
        // 点击事件
        holder.itemView.setOnClickListener {
            // A non-member tapping a VIP entry only sees a toast; selection, listeners and
            // playback stay unchanged.
            if(item.needVip){
                if(!MarkManager.getUserInfo().isMember()){
                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                    return@setOnClickListener
                }
            }
            // Writes the backing field directly, skipping the setter's change check and notify;
            // the single notifyDataSetChanged at the end of the click refreshes the rows instead.
            checkedPosition = holder.adapterPosition
            listener?.onItemSelected(selectedPosition)
            recyclerView?.smoothScrollToPosition(selectedPosition)
            // When item.playing is false, playback is stopped and the music listener receives
            // false; when it is true, the listener receives true and useUrl is played.
            if (!item.playing) {
                // 停止播放
                VideoPlayerMgr.stop()
                videoMusicListener?.onItemSelected(false)
                playingPosition = -1
            } else {
                //设置配音开始
                videoMusicListener?.onItemSelected(true)

                // 开始播放
                val player = VideoPlayerMgr
                // Any current playback is stopped first, so only one track plays at a time.
                if (player.isPlaying()) player.stop()
                // The callback resets playingPosition to -1.
                player.playMusic(item.useUrl) {
                    playingPosition = -1
                }
                playingPosition = holder.adapterPosition
            }
            notifyDataSetChanged()
        }

        if (stopObserved) return
        stopObserved = true
        // The item view's context must be a FragmentActivity or this cast throws; the observer is
        // tied to that activity's lifecycle.
        LiveDataBus.observe<String>(
            StringDecryptor.decrypt(""), holder.itemView.context as FragmentActivity
        ) { m ->
            playingPosition = -1
            notifyDataSetChanged()
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
    interface OnSetVideoMusic {
        fun onItemSelected(playing: Boolean)
    }


    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
    fun setOnSetVideoMusic(listener: OnSetVideoMusic) {
        this.videoMusicListener = listener
    }
    /**
     * Resets playingPosition and rebinds every row, leaving selection and player state untouched.
     */
    fun clearPlaying() {
        playingPosition = -1
        notifyDataSetChanged()
    }
}
