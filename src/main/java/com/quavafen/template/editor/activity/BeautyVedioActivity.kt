/*
 * Shows a looping preview of sample videos for an incoming media path, lets the user swipe between
 * them, and opens a settings dialog that submits a generation request. initData registers three
 * LiveData observers. The category list fills categoryList and fetches a video for a random
 * category. Each fetched video is appended to recordList as a RecordsDTO, and setupPlayer rebuilds
 * the ExoPlayer for recordList[pageIndex]. Swipes on the video view move categoryIndex and
 * pageIndex together, fetching forward and replaying stored records backward. The dialog's choices
 * are sent through submitResult, behind a rewarded ad unless ads are switched off, and the
 * returned code decides whether to navigate on or redirect to a tab.
 */
package com.quavafen.template.editor.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.tools.base.utils.ext.show
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityBeautyVedioBinding
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.bean.BeautiVedioRecordsBean.RecordsDTO
import com.quavafen.template.editor.bean.BeautiVedioSourceBean
import com.quavafen.template.editor.bean.ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO
import com.quavafen.template.editor.bean.WallPaperSourceBean.RecordsBean
import com.quavafen.template.editor.viewmodel.BeautyVedioViewModel
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.MarqueeTextView
import com.tools.base.utils.SensorDataKtxUtils
import com.tools.base.utils.ext.onClick
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.random.Random
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.CacheProvider
import unnamed.MarkManager
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.StringDecryptor
import unnamed.TabNavigator

/**
 * @Description 智能美化视频页面
 */
@Route(path = "/process/BeautyVedioActivity")
class BeautyVedioActivity : AbstractActivity<ActivityBeautyVedioBinding>() {
    @JvmField
    @Autowired
    var path: String=""

    private val processViewModel by viewModels<ProcessViewModel>()
    private val beautyVedioViewModel by viewModels<BeautyVedioViewModel>()

    /**
     * The current video player. setupPlayer stops, releases and replaces it on every page change,
     * and onDestroy releases the last one.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Music options taken from the config response. The dialog picks a random entry by index and
     * plays its useUrl.
     */
    private var configList: ArrayList<ConfigDtoListDTO> = ArrayList()
    /**
     * Title options from the config response; updateTitleState scans it to set titleItemId.
     */
    private var titleConfigList: ArrayList<ConfigDtoListDTO> = ArrayList()
    /**
     * Videos fetched so far, in swipe order. pageIndex indexes into it, and it is cleared when
     * forward swiping wraps past the last category.
     */
    private var recordList: ArrayList<RecordsDTO> = ArrayList()
    /**
     * The settings dialog. Its callbacks dereference it with !!, so they rely on
     * showDialogTypeMine having assigned it before any button can be pressed.
     */
    private var dialog: AlertDialog? = null
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Kept as a field so the onAdLoaded callback can call show on the same handler that loaded the
     * ad.
     */
    private var adHandler: XYAdHandler? = null
    private var categoryList: ArrayList<BeautiVedioSourceBean.CategoryListDTO> = ArrayList()
    /**
     * URL of the most recently chosen music track; the marquee click compares it with
     * VideoPlayerMgr's current path to decide whether to restart playback.
     */
    private var useUrl: String = ""
    /**
     * Y position recorded on ACTION_DOWN and reset to 0 after ACTION_UP.
     */
    var touchStartY = 0f
    /**
     * Minimum vertical travel in pixels, because MotionEvent.y is in pixels. Example: down at 800
     * and up at 650 gives 150, which is over 100 and counts as a forward swipe; up at 740 gives 60
     * and is ignored.
     */
    private val threshold = 100f // 滑动距离阈值
    /**
     * Index into categoryList of the category whose video is shown; moves in step with pageIndex
     * on swipes.
     */
    var categoryIndex = 0
    var pageIndex = 0
    var titleItemId = 0
    /**
     * Starts as true until the membership LiveData delivers a value.
     */
    var member = true      // 是否会员
    /**
     * Counts forward swipes and is appended to the swipe tracking event; nothing in this class
     * resets it.
     */
    var swipeCount = 0  // 滑动次数
    /**
     * Music item chosen in the dialog; updateMusicState sets it to 0 for the no-music option, and
     * it is sent to submitResult and the result route.
     */
    var selectedItemId = 0
    var flag = false
    /**
     * Video URL read from the current record's detailConfig JSON. While it is empty, the dialog's
     * confirm button only shows a toast.
     */
    var videoUrl: String = ""
    /**
     * Set to true only by onVideoFinish and onStimulateSuccess. onAdClosed and onSkippedVideo
     * check it to decide whether the reward was earned and the result may be submitted.
     */
    private var loaded = false

    /**
     * Built lazily once and shared by every player this activity creates. Reads are served from
     * the shared cache first and fall back to plain HTTP on a miss.
     */
    private val cacheDataSourceFactory: DataSource.Factory? by lazy {
        CacheDataSource.Factory().setCache(CacheProvider.getCache())
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
    }

    override fun createBinding(inflater: LayoutInflater): ActivityBeautyVedioBinding {
        return ActivityBeautyVedioBinding.inflate(inflater)
    }

    /**
     * Registers the observers that turn repository responses into screen state; the matching
     * requests are sent at the end of initView.
     */
    override fun initData() {
        /**
         * 绑定分类数据及配置数据的回调
         */
        beautyVedioViewModel.getSourceLiveData().observe(this) { beautiVedioSourceBean ->
            beautiVedioSourceBean?.categoryList?.takeIf { it.isNotEmpty() }?.let { categories ->
                categoryList.addAll(beautiVedioSourceBean.categoryList)
                // The upper bound is exclusive. With 4 categories this yields 0 to 3, so the first
                // video comes from a random category rather than always the first.
                categoryIndex = Random.nextInt(0, categoryList.size)
                // 根据随机选中的分类请求视频数据
                val category = categoryList[categoryIndex].category
                // The fetched video arrives through getVedioLiveData, handled by the third
                // observer below.
                beautyVedioViewModel.fetchVedio(category, StringDecryptor.decrypt(""))
            }
        }
        // Two config groups are picked by type from the response. Each list is replaced only when
        // its group is present and non-empty, so an empty group keeps the previous contents.
        processViewModel.configListLiveData.observe(this)
        { configListLiveData ->
            configListLiveData?.let { configs ->
                if (configs.isNotEmpty()) {
                    // firstOrNull takes only the first group whose type matches; any later group
                    // with the same type is ignored.
                    configs.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                        ?.configDtoList?.let { configList ->
                            if (configList.isNotEmpty()) {
                                this.configList = ArrayList(configList)
                            }
                        }
                    configs.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                        ?.configDtoList?.let { configList ->
                            if (configList.isNotEmpty()) {
                                titleConfigList = ArrayList( configList)
                            }
                        }
                }
            }
        }
        // Each fetched video becomes one record appended to recordList, and pageIndex jumps to it.
        // Example: with 2 stored records, a new one makes the size 3 and pageIndex 2, so the
        // newest video plays.
        beautyVedioViewModel.getVedioLiveData().observe(this) { beautiVedioBean ->
            beautiVedioBean?.let {
                val record = RecordsDTO().apply {
                    this.category = it.category
                    this.sort = it.sort
                    this.sourceId = it.type
                    this.detailConfig = it.detailConfig
                    this.sourceType = it.sourceType
                    this.utime = it.utime
                }
                recordList.addAll(listOf(record))
                pageIndex = recordList.size - 1
                // setupPlayer reads recordList[pageIndex] itself, so pageIndex must be updated
                // before this call.
                setupPlayer(recordList)
            }
        }
    }

    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this, true)

        binding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        // 埋点
        SensorDataKtxUtils.trackEvent(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""))
        /**
         * 监听是否会员
         */
        MarkManager.getMemberLiveData().observe(this) {
            // Updated whenever membership changes, so the VIP button reacts to the latest state
            // rather than to the state at launch.
            member = it.isMember
        }
        /**
         * 非会员时打开开通会员页面
         */
        binding.ivVip.setOnClickListener {
            if (!member) {
                MarkManager.open(
                    this, StringDecryptor.decrypt("")
                )
            } else {
                ToastUtils.showShort(StringDecryptor.decrypt(""))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        binding.ivMore.onClick {
            ToastUtils.showShort(StringDecryptor.decrypt(""))
        }
        // The preview is paused while the dialog is open. Every dialog exit path calls
        // player?.play() to resume it.
        binding.tvGenerate.onClick {
            player?.pause()
            // 视频生成按钮点击埋点
            SensorDataKtxUtils.trackEvent(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""))
            showDialogTypeMine(this@BeautyVedioActivity)
        }
        // Returns true for every event, so the video view consumes all touches. Only DOWN and UP
        // are used to detect vertical swipes.
        binding.videoView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchStartY = event.y
                MotionEvent.ACTION_UP -> {
                    val touchEndY = event.y
                    // With no categories loaded yet, swipes are ignored, so categoryList is never
                    // indexed while empty.
                    if (categoryList.size != 0) {
                        // 下滑翻页
                        if (touchStartY - touchEndY > threshold) {
                            // Forward swipe while categories remain: both indices advance and the
                            // next category's video is fetched. The observer then resets pageIndex
                            // to the newly appended record. Both branches send the swipe event
                            // with the current count before fetching.
                            if (categoryIndex < categoryList.size - 1) {
                                pageIndex++
                                categoryIndex++
                                swipeCount++
                                if (swipeCount > 4) {
                                    // 滑动视频切换埋点
                                    SensorDataKtxUtils.trackEvent(StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt("") + swipeCount
                                    )
                                    beautyVedioViewModel.fetchVedio(categoryList[categoryIndex].category, StringDecryptor.decrypt(""))
                                } else {
                                    // 滑动视频切换埋点
                                    SensorDataKtxUtils.trackEvent(StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt("") + swipeCount
                                    )
                                    beautyVedioViewModel.fetchVedio(categoryList[categoryIndex].category, StringDecryptor.decrypt(""))
                                }
                            } else {
                                // Forward swipe on the last category wraps around. History is
                                // cleared and the first category is fetched again. Example: with 3
                                // categories and categoryIndex 2, the index becomes 0 and the next
                                // fetched record becomes page 0.
                                recordList.clear()
                                categoryIndex = 0
                                pageIndex = 0
                                beautyVedioViewModel.fetchVedio(categoryList[categoryIndex].category, StringDecryptor.decrypt(""))
                            }
                            // 上滑翻页
                        } else if (touchEndY - touchStartY > threshold && recordList.size > 1) {
                            // Both indices step back together so submitResult still uses the
                            // category of the video on screen.
                            if (pageIndex > 0) {
                                pageIndex--
                                categoryIndex--
                                setupPlayer(recordList)
                            }
                        }
                    }

                    touchStartY = 0f
                }
            }
            true
        }

        // The stored flag defaults to true, so the intro plays on first entry. Both branches write
        // false, so it never plays again afterwards.
        if (PreferenceStore.getBoolean(
                StringDecryptor.decrypt(""),
                true
            )
        ) {
            // 是否需要展示入场动画
            PreferenceStore.putBoolean(StringDecryptor.decrypt(""), false)
            playIntroAnimation()
        } else {
            PreferenceStore.putBoolean(StringDecryptor.decrypt(""), false)
        }

        // Responses to these two requests are handled by the config and source observers
        // registered in initData.
        processViewModel.requestConfigList(StringDecryptor.decrypt(""), "")
        beautyVedioViewModel.fetchVedioSource(StringDecryptor.decrypt(""))
    }

    /**
     * Loads a PAG animation from assets into the overlay container, plays it once and hides the
     * container when the animation ends.
     */
    private fun playIntroAnimation() {
        // 显示animation容器
        binding.flAnim.show()
        val file = PAGFile.Load(assets, StringDecryptor.decrypt(""))
        binding.pagView.setComposition(file)

        // 设置动画重复次数
        binding.pagView.setRepeatCount(1)

        // 播放动画
        binding.pagView.play()

        // 添加动画监听器
        binding.pagView.addListener(object : PAGView.PAGViewListener{
            override fun onAnimationStart(pagView: PAGView) {
                // 动画开始时显示容器
                binding.flAnim.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(pagView: PAGView) {
                // 动画结束时隐藏容器
                binding.flAnim.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(pagView: PAGView) {
            }

            override fun onAnimationRepeat(pagView: PAGView) {

            }

        })
    }

    /**
     * Releases the player so its decoder and network resources are freed. It also stops any dialog
     * music still playing through VideoPlayerMgr so it does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.stop()
        }
    }

    /**
     * Pauses both the preview and any dialog music when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.pause()
        }
    }

    /**
     * Resumes only the video preview when returning from the stopped state; music paused in
     * onPause is not resumed here.
     */
    override fun onRestart() {
        super.onRestart()
        player?.play()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds a new dialog on each call. The locals num (kept between 5 and 20), time and isMusic
     * are captured by the click lambdas, and num becomes the count passed to loadResultPageAd.
     * Observers are re-registered each time against the activity's lifecycle.
     */
    private fun showDialogTypeMine(context: Activity?) {
        // The remaining free count arrives through getQueryCountLiveData, observed below.
        beautyVedioViewModel.queryCount(StringDecryptor.decrypt(""))
        var num = 5
        var time = 0
        var isMusic = false
        if (context != null && !context.isFinishing) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialog_Style)
            val view = View.inflate(context, R.layout.dialog_mv_vedio_item, null)
            val tvDownload = view.findViewById<View>(R.id.iv_confirm) as TextView
            val ivClose = view.findViewById<View>(R.id.iv_close) as ImageView
            val tvNotMusic = view.findViewById<View>(R.id.tv_not_music) as TextView
            val tvMusic = view.findViewById<View>(R.id.tv_zhi_neng) as MarqueeTextView
            val flTvMusic = view.findViewById<View>(R.id.fl_zhineng) as RelativeLayout
            val tvJian = view.findViewById<View>(R.id.iv_jian) as ImageView
            val tvJia = view.findViewById<View>(R.id.iv_jia) as ImageView
            val ivSelect = view.findViewById<View>(R.id.ic_check) as ImageView
            val contTv = view.findViewById<View>(R.id.cont_tv) as TextView
            val tvMan = view.findViewById<View>(R.id.tv_man) as TextView
            val tvSuiJi = view.findViewById<View>(R.id.tv_kuai) as TextView
            val tvCount = view.findViewById<View>(R.id.tv_count) as TextView
            val llTvMusic = view.findViewById<View>(R.id.ll_view) as LinearLayout
            val ivIconVip = view.findViewById<View>(R.id.iv_icon_vip) as ImageView

            // The dialog opens with the no-music option and title option 1 selected.
            updateMusicState(0, tvNotMusic, tvMusic, flTvMusic, llTvMusic, ivIconVip)
            updateTitleState(1, tvMan, tvSuiJi)


            contTv.text = num.toString()
            // The count starts at the minimum of 5, so the minus button starts with its disabled
            // icon.
            tvJian.setBackgroundResource(R.mipmap.icon_jian_false)
            // Observers from earlier openings are removed first. They are tied to the activity
            // rather than the dialog, so they would otherwise pile up and update views of dialogs
            // already dismissed.
            beautyVedioViewModel.getQueryCountLiveData().removeObservers(this)
            beautyVedioViewModel.getQueryCountLiveData().observe(this) { bean ->
                bean?.let {
                    time = it.freeCount
                    tvCount.text = StringDecryptor.decrypt("") + it.freeCount + ""
                }
            }
            tvSuiJi.onClick {
                updateTitleState(1, tvMan, tvSuiJi)

            }
            tvMan.onClick {
                updateTitleState(0, tvMan, tvSuiJi)
            }
            tvJian.onClick {
                // Lower bound of the 5 to 20 range. Example: at 6, a press gives 5; a further
                // press at 5 only shows the disabled icon.
                if (num > 5) {
                    num--
                    contTv.text = num.toString()
                    tvJian.setBackgroundResource(R.mipmap.icon_jian)
                    tvJia.setBackgroundResource(R.mipmap.icon_jia)
                } else {
                    tvJian.setBackgroundResource(R.mipmap.icon_jian_false)
                }
            }
            tvJia.onClick {
                // Upper bound of the range. Example: at 19, a press gives 20; a further press at
                // 20 switches the plus icon to its disabled state.
                if (num < 20) {
                    num++
                    contTv.text = num.toString()
                    tvJian.setBackgroundResource(R.mipmap.icon_jian)
                    tvJia.setBackgroundResource(R.mipmap.icon_jia)
                } else {
                    tvJia.setBackgroundResource(R.mipmap.icon_jia_false)
                }
            }
            ivSelect.onClick {
                isMusic = !isMusic
                ivSelect.isSelected = isMusic
                ivSelect.setBackgroundResource(if (isMusic) R.mipmap.icon_mv_vedio_check_true else R.mipmap.icon_mv_vedio_check)
            }
            tvNotMusic.onClick {
                updateMusicState(0, tvNotMusic, tvMusic, flTvMusic, llTvMusic, ivIconVip)
            }
            flTvMusic.onClick {
                updateMusicState(1, tvNotMusic, tvMusic, flTvMusic, llTvMusic, ivIconVip)
            }
            // Acts as a play/pause toggle. If music is playing it is paused, and if the playing
            // path is not the chosen track, useUrl is started instead with a completion callback
            // that stops playback. Otherwise paused music is resumed.
            tvMusic.setOnClickListener {
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.pause()
                    if (VideoPlayerMgr.getCurrentPath() != useUrl) VideoPlayerMgr.playMusic(useUrl) {
                        if (VideoPlayerMgr.isPlaying()) {
                            VideoPlayerMgr.stop()
                        }
                    }
                    tvMusic.setClickable(true)
                } else {
                    VideoPlayerMgr.resume()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            llTvMusic.setOnClickListener {
                // Picks another random music item. Any current track is stopped first, and each
                // config with that itemId becomes the new track.
                selectedItemId = configList[(0..configList.lastIndex).random()].itemId
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.stop()
                }
                configList.forEach { config ->
                    config.itemId?.takeIf { it == selectedItemId }?.let {
                        useUrl = config.useUrl
                        VideoPlayerMgr.playMusic(useUrl) {

                        }
                        // The marquee title is updated only while the music label holds focus.
                        if (tvMusic.isFocused) {
                            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics).toInt()
                            tvMusic.layoutParams.width = width
                            tvMusic.startMarquee()
                            tvMusic.text = config.title

                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            tvDownload.setOnClickListener {

                // Without a video URL there is nothing to generate from, so only a toast appears.
                if (TextUtils.isEmpty(videoUrl)) {
                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                } else {
                    // After the user confirms, music stops, the preview resumes, the loading view
                    // appears, the dialog closes and the ad flow runs with the chosen count.
                    SYSDiaLogUtils.showImageDialog(this@BeautyVedioActivity) { confirmed, _ ->
                        if (confirmed) {
                            if (VideoPlayerMgr.isPlaying()) {
                                VideoPlayerMgr.stop()
                            }
                            player?.play()

                            binding.loadingView.visibility = View.VISIBLE
                            dialog!!.dismiss()
                            loadResultPageAd(this@BeautyVedioActivity, num)
                        }
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            // The old value is cleared before observing. LiveData delivers its current value to a
            // new observer at once, so a result from an earlier submission would otherwise be
            // handled again as soon as the dialog opens.
            beautyVedioViewModel.getResultLiveData().removeObservers(this@BeautyVedioActivity)
            beautyVedioViewModel.getResultLiveData().value = null
            beautyVedioViewModel.getResultLiveData().observe(this@BeautyVedioActivity) {
                it?.let {
                    // Code 20001 shows a confirm dialog. Either choice stops music, switches to a
                    // tab and finishes this screen; confirming and cancelling pass different tab
                    // arguments.
                    if (it.code == 20001) {
                        SYSDiaLogUtils.showConfirmDialog(
                            this@BeautyVedioActivity, StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            "",
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        ) { confirmed, cancelled ->
                            if (confirmed) {
                                if (VideoPlayerMgr.isPlaying()) {
                                    VideoPlayerMgr.stop()
                                }
                                TabNavigator.switchTab(
                                    StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
                                )
                                finish()
                            } else if (cancelled) {
                                if (VideoPlayerMgr.isPlaying()) {
                                    VideoPlayerMgr.stop()
                                }
                                TabNavigator.switchTab(StringDecryptor.decrypt(""))
                                finish()
                            }
                        }

                    } else if (it.code == 0) {
                        if (VideoPlayerMgr.isPlaying()) {
                            VideoPlayerMgr.stop()
                        }
                        player?.play()
                        dialog!!.dismiss()
                        ARouter.getInstance()
                            .build(StringDecryptor.decrypt(""))
                            .withInt(StringDecryptor.decrypt(""), selectedItemId)
                            .withString(StringDecryptor.decrypt(""), videoUrl + StringDecryptor.decrypt(""))
                            .navigation()
                    } else {
                        // Any other code shows the server's message and leaves the dialog open.
                        ToastUtils.showShort(it.msg)
                    }

                }

            }
            // Closing restores the state before the dialog: music stops and the preview resumes.
            ivClose.setOnClickListener {
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.stop()
                }
                player?.play()
                dialog!!.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            builder.setView(view)
            // Assigned before show(), so the !! dereferences in the button handlers find the
            // dialog.
            dialog = builder.create()
            dialog!!.show()
        }
    }
    /**
     * Switches the music choice. Type 0 stops playback, hides the track label and sets
     * selectedItemId to 0. Any other type picks a random config item, plays its URL and shows its
     * title as a marquee. Both branches then swap the button backgrounds and text colours.
     */
    private fun updateMusicState(
        type: Int, tvNotMusic: TextView, tvMusic: MarqueeTextView,
        flTvMusic: RelativeLayout, llTvMusic: LinearLayout, ivIconVip: ImageView
    ) {
        if (type == 0) {
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
            }

            // The label is reset only while it holds focus; otherwise its text and visibility are
            // left as they are.
            if(tvMusic.isFocused){
                tvMusic.stopMarquee()
                tvMusic.text = StringDecryptor.decrypt("")
                llTvMusic.visibility = View.GONE
                tvMusic.setClickable(false)
            }
            selectedItemId = 0
            tvNotMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            flTvMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_not)
            tvNotMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            tvMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
        } else {
            // With an empty list selectedItemId keeps its previous value, and the loop below may
            // then find no match, leaving the label unchanged.
            if(configList.isNotEmpty()){
                selectedItemId = configList[(0..configList.lastIndex).random()].itemId
            }
            // Every config whose itemId equals the selection is applied. If several share the id,
            // the last one's URL and title win.
            configList.forEach { config ->
                config.itemId?.takeIf { it == selectedItemId }?.let {
                    useUrl = config.useUrl
                    // The completion callback stops playback and makes the label unclickable, so
                    // tapping it does not try to resume a finished track.
                    VideoPlayerMgr.playMusic(useUrl) {
                        if (VideoPlayerMgr.isPlaying()) {
                            VideoPlayerMgr.stop()
                            tvMusic.setClickable(false)
                        }
                    }
                    if (!tvMusic.isFocused) {
                        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics).toInt()
                        tvMusic.setClickable(true)

                        tvMusic.layoutParams.width = width
                        tvMusic.startMarquee()
                        tvMusic.text = config.title
                        llTvMusic.visibility = View.VISIBLE
                    }

                }
            }

            tvNotMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_not)
            flTvMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            tvNotMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            tvMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
        }
    }
    /**
     * Type 0 selects tvMan and type 1 selects tvSuiJi. Each branch scans titleConfigList for the
     * last title containing its keyword and takes that item's id. If nothing matches or the list
     * has not arrived, titleItemId keeps its previous value, which starts at 0.
     */
    fun updateTitleState(type: Int, tvMan: TextView, tvSuiJi: TextView) {
        if (type == 0) {
            titleConfigList.forEach { config ->
                if (config.title.contains(StringDecryptor.decrypt(""))) {
                    titleItemId = config.itemId
                }
            }
            tvSuiJi.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_not)
            tvMan.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            tvSuiJi.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            tvMan.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
        } else {
            titleConfigList.forEach { config ->
                if (config.title.contains(StringDecryptor.decrypt(""))) {
                    titleItemId = config.itemId
                }
            }
            tvSuiJi.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            tvMan.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_not)
            tvSuiJi.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            tvMan.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))


        }
    }
    /**
     * Rotates the view from 0 to -360 degrees every 3000 ms at constant speed and restarts
     * indefinitely, giving a steady counter-clockwise spin.
     */
    private fun startRotateAnimation(iv: ImageView) {
        rotateAnimator = ObjectAnimator.ofFloat(iv, StringDecryptor.decrypt(""), 0f, -360f).apply {
            duration =
                3000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        rotateAnimator?.start()
    }

    /**
     * Plays recordList[pageIndex], not the records parameter. detailConfig is parsed with
     * fastjson, and the URL is read only when the result is a JSON object; otherwise videoUrl
     * keeps its previous value.
     */
    fun setupPlayer(records: ArrayList<RecordsDTO>) {
        var detail: Any? = null
        if(recordList.isNotEmpty()){
            detail = JSON.parse(recordList[pageIndex].detailConfig)
        }
        if (detail is JSONObject) {
            videoUrl = detail.get(StringDecryptor.decrypt("")) as String
        }
        // The old player is stopped and released before a new one is built, so only one decoder is
        // held at a time.
        player?.stop()
        player?.release()
        player = SimpleExoPlayer.Builder(this).build()

        val record = RecordsBean().apply {
            this.src = videoUrl
        }
        // The view gets the URL as a RecordsBean as well as the player, then refreshes.
        binding.videoView.videoBean = record
        binding.videoView.player = player!!


        player?.let {
            binding.videoView.player = player!!
            binding.videoView.refreshView()
            val mediaItem = MediaItem.fromUri(videoUrl)

            // Uses the shared caching factory, so returning to a page already watched can be
            // served from the cache.
            val factory: DataSource.Factory? = cacheDataSourceFactory
            factory?.let {
                val mediaSource: MediaSource =
                    ProgressiveMediaSource.Factory(it).createMediaSource(mediaItem)
                player?.setMediaSource(mediaSource)
                // The video loops, starts as soon as it is ready, begins at position 0, and
                // prepare() starts loading.
                player?.setRepeatMode(Player.REPEAT_MODE_ALL)
                player?.setPlayWhenReady(true)
                player?.seekTo(0)
                player?.prepare()
            }
        }
    }
    /**
     * Submits the generation request, normally only after a rewarded ad is watched. When ads are
     * disabled it submits at once. Otherwise the ad is loaded and shown from onAdLoaded, and
     * submitResult runs on close or skip only if a reward callback has set loaded to true. The
     * time argument is the dialog's count.
     */
    fun loadResultPageAd(context: Activity?, time: Int) {
        context ?: return
        if (AdSwitch.isAdDisabled()) {
            binding.loadingView.visibility = View.GONE
            beautyVedioViewModel.submitResult(selectedItemId, path, time, categoryList[categoryIndex].category, titleItemId)
            return
        }
        val adHandlerRequest: XYAdRequest =
            XYAdRequest(StringDecryptor.decrypt(""))
        val adHandlerUtil: AdWorkerParams = AdWorkerParams()
        adHandler = XYAdHandler(
            context,
            adHandlerRequest,
            adHandlerUtil,
            object : AdCallbackAdapter() {
                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    binding.loadingView.visibility = View.GONE
                    // Submission happens only after onVideoFinish or onStimulateSuccess. Closing
                    // early only shows a toast, and loaded is reset so the reward cannot be used
                    // twice.
                    if (loaded) {
                        loaded = false
                        //埋点:-----------------------
                        SensorDataKtxUtils.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                        beautyVedioViewModel.submitResult(selectedItemId, path, time, categoryList[categoryIndex].category, titleItemId)
                    } else {
                        ToastUtils.showShort(StringDecryptor.decrypt(""))
                    }
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    binding.loadingView.visibility = View.GONE
                    // On a failed load nothing is submitted; the loading view is hidden and a long
                    // toast is shown.
                    loaded = false
                    Toast.makeText(this@BeautyVedioActivity, StringDecryptor.decrypt(""), Toast.LENGTH_LONG).show()
                }

                override fun onAdLoaded() {
                    // The ad is shown only while the activity is alive, since the load finishes
                    // asynchronously and the user may already have left.
                    if (!context.isFinishing() && !context.isDestroyed()) {
                        adHandler?.show(context)
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.loadingView.visibility = View.GONE
                    if (loaded) {
                        loaded = false
                        //埋点:-----------------------
                        SensorDataKtxUtils.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                        beautyVedioViewModel.submitResult(selectedItemId, path, time, categoryList[categoryIndex].category, titleItemId)
                    } else {
                        ToastUtils.showShort(StringDecryptor.decrypt(""))
                    }
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    loaded = false
                    binding.loadingView.visibility = View.GONE
                }

                override fun onVideoFinish() {
                    loaded = true
                    binding.loadingView.visibility = View.GONE
                }

                override fun onStimulateFail(ax: AdError?) {
                    super.onStimulateFail(ax)
                    loaded = false
                    binding.loadingView.visibility = View.GONE
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // loaded is reset when the ad appears, so a reward from an earlier ad cannot
                    // carry over into this one.
                    loaded = false
                    binding.loadingView.visibility = View.GONE
                }

                override fun onStimulateSuccess() {
                    loaded = true
                    binding.loadingView.visibility = View.GONE
                    Toast.makeText(this@BeautyVedioActivity, StringDecryptor.decrypt(""), Toast.LENGTH_LONG).show()
                }
            }
        )
        // The ad is only requested here; its display and the submission follow from the callbacks
        // above.
        adHandler?.load()
    }
}
