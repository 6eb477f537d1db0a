/*
 * Collects a user's choices for a generation request and submits them. The choices are a style (in
 * one of two modes), a radio category, a dub voice and background music, which can be none, a
 * random track from the config or a local file. A config response is split by type into separate
 * lists, each with its own adapter. The selection handlers write shared fields such as
 * selectedStyle, selectedScene, selectedAppId, selectedId, styleImageUrl and imageUrl. A bus event
 * later sends all of these through the view model, and the result observer routes on the returned
 * code. Playback goes through the shared VideoPlayerMgr, so most handlers that stop or pause audio
 * also reset the playing flag of the dub item at dubPosition and refresh the dub adapter.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.core.bus.LiveDataBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityPictureBookConfigBinding
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.adapter.ConfigDubAdapter
import com.quavafen.template.editor.adapter.ConfigRadioAdapter
import com.quavafen.template.editor.adapter.ConfigStyleAdapter
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.bean.PreviewBean
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.bean.VdeioDowBean
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.SensorDataKtxUtils
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.onClick
import com.tools.base.utils.ext.show
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.random.Random
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.GenerateHelper
import unnamed.GlideImageLoader
import unnamed.MarkManager
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.StringDecryptor
import unnamed.TabNavigator
import unnamed.FilePathResolver

@Route(path = "/process/PictureBookConfigActivity")
class PictureBookConfigActivity : AbstractActivity<ActivityPictureBookConfigBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PictureBookConfigActivity::class.java))
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    }

    // ============================================================
    //  Flags and UI state
    // ============================================================
    var memberFlag = true
        get() {
            val value = field
            if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * Becomes true when ads are switched off, just before the ad callback's onAdClosed runs
     * directly in loadResultPageAd.
     */
    var rewarded = false
    /**
     * Goes to requestResult as the fourth argument and to the next page as an int extra.
     * onRadioChanged sets it to the radio item's id, and selectFixStyle sets it to 111 or 110.
     */
    var selectedStyle = 0
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            for (i in 0 until 10) {
            }
        }
    /**
     * The itemId of the chosen style or fix-style item, sent with the request and forwarded on
     * success.
     */
    var selectedScene = 0
        get() {
            val value = field
            if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * Flipped by the ivVideoCheck button, with a matching icon swap, and passed to requestResult.
     */
    var videoChecked = true
        get() {
            val value = field
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }

    // ============================================================
    //  Data and viewmodel
    // ============================================================
    val viewModel: ProcessViewModel by viewModels()
    /**
     * The showImageUrl of the chosen style or fix-style item, forwarded as the string extra after
     * a successful submit.
     */
    var styleImageUrl: String = ""
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }

    // ============================================================
    //  Router params
    // ============================================================
    @JvmField
    @Autowired
    var templateType = StringDecryptor.decrypt("")

    /**
     * A routed template id sent in requestResult. clearSelection empties it.
     */
    @JvmField
    @Autowired
    var templateId = ""

    /**
     * Routed page index, 1 by default, passed to requestResult and forwarded to the next page.
     */
    @JvmField
    @Autowired
    var pageIndex = 1

    /**
     * A routed style title. switchMode(0) preselects the first style whose title equals it.
     */
    @JvmField
    @Autowired
    var styleName = ""

    /**
     * Sent with templateType to requestConfigList to choose which config is fetched.
     */
    @JvmField
    @Autowired
    var configName = ""

    // ============================================================
    //  Media and config holders
    // ============================================================
    private var videoUrl: String = ""
    /**
     * Holds the URL that imageUrlLiveData returns after a picked local file is uploaded. Tabs 0
     * and 1 clear it so a stale upload is not submitted with them.
     */
    var imageUrl: String = ""
    /**
     * Set true when a local file is picked and false when tab 0 or 1 is chosen.
     */
    var musicChecked = false
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * The dub list adapter. It stays null until the config supplies dub items, which is why every
     * use goes through a null-safe call.
     */
    private var adapter: ConfigDubAdapter? = null
    /**
     * The dub item last tapped. Stop and pause paths use it to clear that item's playing flag.
     */
    var dubPosition = 0
        get() {
            val value = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * Each of these adapters is created only when its list arrives, so all remain null until the
     * config observer runs.
     */
    private var styleAdapter: ConfigStyleAdapter? = null
    private var radioAdapter: ConfigRadioAdapter? = null
    private var fixRadioAdapter: ConfigRadioAdapter? = null
    private var fixStyleAdapter: ConfigStyleAdapter? = null

    // ============================================================
    //  Lists
    // ============================================================
    private var styleList: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = ArrayList()

    /**
     * Dub items from the config, shown in rvDub and indexed by dubPosition.
     */
    private var dubList: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = ArrayList()

    private var radioList: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = ArrayList()

    private var fixStyleList: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = ArrayList()

    private var fixRadioList: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = ArrayList()

    /**
     * Music items for the video-music tab. Random picks are drawn from this list and matched by
     * itemId against selectedId.
     */
    private var configList: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = ArrayList()

    /**
     * Random preview covers. showRandomPreview indexes IntRange(0, lastIndex), which throws on an
     * empty list, so this list must hold at least one entry.
     */
    val previewList: ArrayList<PreviewBean> = PreviewBean.getList()
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }

    /**
     * The two permissions checked before the music picker opens and passed to the permission guide
     * when any of them is missing.
     */
    private val permissions: Array<String> = arrayOf(
        StringDecryptor.decrypt(""),
        StringDecryptor.decrypt("")
    )
    /**
     * Keeps the ad loader created in loadResultPageAd after load() has been called.
     */
    var adHandler: XYAdHandler? = null
    /**
     * The id of the chosen video-music item. It is 0 when no music or a local file is in use, and
     * it goes to requestResult as the first argument.
     */
    var selectedId = 0
        get() {
            val value = field
            for (i in 0 until 10) {
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * The itemId of the chosen dub item, set by onDubChanged.
     */
    var selectedAppId = 0
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * Starts at -1, which no position equals, so the first tap on any dub item counts as a new
     * selection rather than a toggle.
     */
    var playingIndex = -1
        get() {
            val value = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }
    /**
     * True in animation mode (0) and false in fix mode (1). Any other mode leaves it unchanged. It
     * is sent as the last argument of requestResult.
     */
    var styleMode = true
        get() {
            val value = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }

    // ============================================================
    //  Lifecycle
    // ============================================================
    override fun createBinding(inflater: LayoutInflater): ActivityPictureBookConfigBinding {
        val viewBinding = ActivityPictureBookConfigBinding.inflate(inflater)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
        return viewBinding
    }

    /**
     * Posts an event on the bus each time the activity stops, so observers elsewhere hear about it
     * whenever this screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        LiveDataBus.post(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    override fun onResume() {
        super.onResume()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Pauses shared playback while the screen is hidden. onActivityResult calls replay on the
     * current path when no file comes back from the picker.
     */
    override fun onPause() {
        super.onPause()
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.pause()
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Stops the shared player so music does not keep playing after this screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerMgr.stop()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    // ============================================================
    //  Data loading
    // ============================================================
    override fun initData() {
        // Runs before the config observer is registered. The dub and radio adapters are built
        // later by that observer, so those branches find null adapters here and leave the ids as
        // they are. The tab branch acts at once.
        restoreSelection()

        // Load config data
        viewModel.configListLiveData.observe(this) { list: List<ConfigBean.TypeToConfigDtoListDTO>? ->
            if (list != null && !list.isEmpty()) {
                // The fix radio list is built from local data on every non-empty emission, before
                // the fix styles, so fixRadioAdapter exists when a fix-style tap calls
                // selectFixStyle.
                initFixRadio()
                var obj: ConfigBean.TypeToConfigDtoListDTO?
                val fixStyleBeans: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>?
                val radioBeans: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>?
                val styleBeans: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>?
                val dubBeans: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>?

                // Load fix style list
                obj = list.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                // Only the first group with a matching type is used. If the group is missing or
                // empty, the earlier list and adapter stay in place.
                fixStyleBeans = obj?.configDtoList
                if (!fixStyleBeans.isNullOrEmpty()) {
                    // Copies the items into a new ArrayList so the adapter holds a list of its own
                    // rather than the LiveData's list.
                    fixStyleList = ArrayList(fixStyleBeans)
                    initFixStyleList()
                }

                // Load style list
                obj = list.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                styleBeans = obj?.configDtoList
                if (!styleBeans.isNullOrEmpty()) {
                    // initStyleList must come before switchMode(0), because switchMode uses
                    // styleAdapter and onStyleChanged reads its items. Without a style group, the
                    // mode buttons never get listeners.
                    styleList = ArrayList(styleBeans)
                    initStyleList()
                    bindModeButtons()
                    switchMode(0)
                }

                // Load dubbing list
                obj = list.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                dubBeans = obj?.configDtoList
                if (!dubBeans.isNullOrEmpty()) {
                    // Once the dub adapter is built, it restores the saved dub index and sets
                    // selectedAppId from it.
                    dubList = ArrayList(dubBeans)
                    initDubList()
                }

                // Load radio list
                obj = list.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                radioBeans = obj?.configDtoList
                if (!radioBeans.isNullOrEmpty()) {
                    radioList = ArrayList(radioBeans)
                    initRadioList()
                }

                // Load video music list
                obj = list.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }
                val musicBeans: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>? =
                    obj?.configDtoList
                if (!musicBeans.isNullOrEmpty()) {
                    // A non-empty music group shows the music panel and resets it to tab 0.
                    configList = ArrayList(musicBeans)
                    initMusicTabs()
                }
            }
        }

        // Request configuration
        viewModel.requestConfigList(templateType, configName)

        // Observe submit result
        viewModel.resultLiveData.observe(this) { bean: ResultBean? ->
            if (bean != null) {
                // Code 20001 opens a confirm dialog. Both buttons switch to a tab and close this
                // screen, though each uses its own tab argument.
                if (bean.code == 20001) {
                    SYSDiaLogUtils.showConfirmDialog(
                        this,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), "", StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
                    ) { positive, negative ->
                        if (positive) {
                            TabNavigator.switchTab(StringDecryptor.decrypt(""))
                            finish()
                        } else if (negative) {
                            TabNavigator.switchTab(StringDecryptor.decrypt(""))
                            finish()
                        }
                    }
                } else if (bean.code == 0) {
                    // On code 0 the screen records an event, closes, and opens the next page with
                    // the current selection. For example, after a tap on fix-style position 3, the
                    // value 110 goes out as the fourth int extra.
                    SensorDataKtxUtils.trackEvent(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    )
                    finish()
                    ARouter.getInstance().build(StringDecryptor.decrypt(""))
                        .withInt(StringDecryptor.decrypt(""), selectedId)
                        .withInt(StringDecryptor.decrypt(""), selectedAppId)
                        .withInt(StringDecryptor.decrypt(""), pageIndex)
                        .withInt(StringDecryptor.decrypt(""), selectedStyle)
                        .withInt(StringDecryptor.decrypt(""), selectedScene)
                        .withString(StringDecryptor.decrypt(""), styleImageUrl).navigation()
                } else {
                    // Any other code shows the server's message, and the user stays on the screen.
                    ToastUtils.showShort(bean.msg)
                }
            } else {
                // A null result only records a tracking event and gives the user no on-screen
                // feedback.
                SensorDataKtxUtils.trackEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
            }
        }
    }

    // ============================================================
    //  Listener setup
    // ============================================================
    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this, false)
        SensorDataKtxUtils.trackEvent(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        // The back button closes the screen. The analytics helper is handed the clicked view after
        // that.
        binding.ivBack.setOnClickListener { view: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // A confirm in the image dialog shows the loading view and starts the ad flow. What
        // follows is handled by LoadResultPageAdCallback.
        binding.btnShowAd.setOnClickListener { view: View? ->
            SYSDiaLogUtils.showImageDialog(this) { confirmed, _ ->
                if (confirmed) {
                    binding.loadingView.setVisibility(View.VISIBLE)
                    loadResultPageAd(this)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Keeps memberFlag in step with membership changes, so the VIP button reads the latest
        // status.
        MarkManager.getMemberLiveData().observe(this) { info: MemberInfo ->
            memberFlag = info.isMember
        }

        // Non-members are sent to the membership page. Members get a toast instead.
        binding.btnVip.setOnClickListener { view: View? ->
            if (!memberFlag) {
                MarkManager.open(this, StringDecryptor.decrypt(""))
            } else {
                ToastUtils.showShort(StringDecryptor.decrypt(""))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // This bus event, not a button on this screen, triggers submission. submitDraft sends the
        // selection fields as they stand when the event arrives.
        LiveDataBus.observe<Int>(
            StringDecryptor.decrypt(""),
            this
        ) { id: Int? ->
            submitDraft(id)
        }

        // Each tap flips videoChecked and shows the matching check icon.
        binding.ivVideoCheck.onClick {
            if (videoChecked) {
                videoChecked = false
                binding.ivVideoCheck.setBackgroundResource(R.mipmap.icon_mv_vedio_check)
            } else {
                videoChecked = true
                binding.ivVideoCheck.setBackgroundResource(R.mipmap.icon_mv_vedio_check_true)
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }

        // One template type hides the preview header and panel, so showRandomPreview has no
        // visible effect for that type.
        if (templateType == StringDecryptor.decrypt("")) {
            binding.previewHeader.setVisibility(View.GONE)
            binding.layoutPreview.setVisibility(View.GONE)
        }

        // GenerateHelper is started with this activity when Generate is tapped.
        binding.btnGenerate.setOnClickListener { view: View? ->
            GenerateHelper.start(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Random video music
        binding.ivRandomMusic.setOnClickListener { view: View? ->
            selectedId = configList[IntRange(0, configList.lastIndex).random(Random.Default)].itemId
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
                adapter?.clearPlaying()
                dubList.getOrNull(dubPosition)?.playing = false
                adapter?.notifyDataSetChanged()
            }
            // Looks for the item whose itemId equals the new selectedId and plays its URL. Items
            // whose itemId is null are skipped.
            for (data in configList) {
                if (data.itemId != null && data.itemId?.toInt() == selectedId) {
                    videoUrl = data.useUrl
                    VideoPlayerMgr.playMusic(videoUrl) {
                    }
                    if (binding.tvVideoMusicName.isFocused()) {
                        // Converts 60 dp to pixels for the title width. At a density of 3.0 this
                        // gives 180 px.
                        val musicButtonWidth: Int = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            60f,
                            resources.displayMetrics
                        ).toInt()
                        binding.tvVideoMusicName.layoutParams.width = musicButtonWidth
                        binding.tvVideoMusicName.startMarquee()
                        binding.tvVideoMusicName.text = (data.getTitle())
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // A tap while music plays pauses it. If the player is on a different path than videoUrl,
        // it starts videoUrl instead, with a callback that stops playback and clears the dub flag.
        // A tap while nothing plays resumes.
        binding.tvVideoMusicName.setOnClickListener { view: View? ->
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.pause()
                adapter?.clearPlaying()
                if (VideoPlayerMgr.getCurrentPath() != videoUrl) VideoPlayerMgr.playMusic(videoUrl) {
                    if (VideoPlayerMgr.isPlaying()) {
                        VideoPlayerMgr.stop()
                        dubList.getOrNull(dubPosition)?.playing = false
                        adapter?.notifyDataSetChanged()
                    }
                }
                binding.tvVideoMusicName.isClickable = true
            } else {
                VideoPlayerMgr.resume()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // ============================================================
    //  UI actions
    // ============================================================
    private fun submitDraft(id: Int?) {
        // The argument order matters: music id, dub id, page, style, scene, template id, an empty
        // string, the uploaded file URL, the video check and the mode.
        viewModel.requestResult(
            selectedId, selectedAppId, pageIndex, selectedStyle, selectedScene,
            templateId, "", imageUrl, videoChecked, styleMode
        )
    }

    /**
     * Mode 0 shows the animation style list and radio list. Mode 1 shows the fix style grid and
     * fix radio. Any other value hides all four panels.
     */
    private fun switchMode(mode: Int) {
        when (mode) {
            0 -> {
                SensorDataKtxUtils.trackEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                binding.ivAnimationMode.setImageResource(R.drawable.editor_man_hua_selected)
                binding.ivFixMode.setImageResource(R.drawable.editor_jie_ya)
                binding.layoutStyle.show()
                binding.layoutFixStyle.hide()
                binding.rvRadio.show()
                binding.rvFixRadio.hide()
                // The saved index is the fallback when no style title matches styleName, and it
                // defaults to 0.
                val selectedValue = PreferenceStore.getInt(StringDecryptor.decrypt(""), 0)

                // Prefer the style whose title matches the routed style name
                var selectedPosition = -1
                for (i in styleList.indices) {
                    if (styleList[i].title == styleName) {
                        selectedPosition = i
                        break
                    }
                }
                if (selectedPosition != -1) {
                    styleAdapter?.setSelectedPosition(selectedPosition)
                    onStyleChanged(selectedPosition)
                } else {
                    styleAdapter?.setSelectedPosition(selectedValue)
                    onStyleChanged(selectedValue)
                }
                styleMode = true
            }

            1 -> {
                SensorDataKtxUtils.trackEvent(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                binding.ivAnimationMode.setImageResource(R.drawable.editor_man_hua)
                binding.ivFixMode.setImageResource(R.drawable.editor_jie_ya_selected)
                binding.layoutStyle.hide()
                binding.layoutFixStyle.show()
                binding.rvRadio.hide()
                binding.rvFixRadio.show()
                // Fix mode always restores its saved index, which defaults to 0, and
                // selectFixStyle then sets selectedStyle and selectedScene from it.
                val value = PreferenceStore.getInt(StringDecryptor.decrypt(""), 0)
                fixStyleAdapter?.setSelectedPosition(value)
                selectFixStyle(value)
                styleMode = false
            }

            else -> {
                // Default
                binding.ivAnimationMode.setImageResource(R.drawable.editor_man_hua)
                binding.ivFixMode.setImageResource(R.drawable.editor_jie_ya)
                binding.layoutStyle.hide()
                binding.layoutFixStyle.hide()
                binding.rvRadio.hide()
                binding.rvFixRadio.hide()
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Request code 1 here is the code onActivityResult checks before it handles the picked file.
     */
    private fun pickMusicFile() {
        if (PermissionHelper.hasPermissions(this, permissions)) {
            val local = Intent(StringDecryptor.decrypt(""))
            local.type = StringDecryptor.decrypt("")
            local.addCategory(StringDecryptor.decrypt(""))
            startActivityForResult(Intent.createChooser(local, StringDecryptor.decrypt("")), 1)
        } else {
            requestStoragePermission()
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Shows the music panel, wires the three tab buttons and starts on tab 0. The video title is
     * not clickable until tab 1 finds a track.
     */
    private fun initMusicTabs() {
        binding.layoutMusic.show()

        // Tab switching
        binding.btnNoMusic.setOnClickListener { view: View? ->
            switchTab(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvVideoMusicName.isClickable = false
        binding.btnVideoMusic.setOnClickListener { view: View? ->
            switchTab(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.btnLocalMusic.setOnClickListener { view: View? ->
            switchTab(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        switchTab(0)
    }

    /**
     * Tab 0 clears the music id and both URLs, stops playback, resets both title views and marks
     * the "no music" button as selected.
     */
    private fun switchTab(tab: Int) {
        when (tab) {
            0 -> {
                musicChecked = false
                selectedId = 0
                videoUrl = ""
                imageUrl = ""
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.stop()
                    adapter?.clearPlaying()
                    dubList.getOrNull(dubPosition)?.playing = false
                    adapter?.notifyDataSetChanged()
                }
                binding.tvLocalMusicName.stopMarquee()
                binding.tvLocalMusicName.text = (StringDecryptor.decrypt(""))
                binding.viewLocalMusicState.setVisibility(View.GONE)
                binding.tvLocalMusicName.isClickable = false
                binding.tvVideoMusicName.stopMarquee()
                binding.tvVideoMusicName.text = (StringDecryptor.decrypt(""))
                binding.ivRandomMusic.setVisibility(View.GONE)
                binding.tvVideoMusicName.isClickable = false
                binding.btnNoMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
                binding.btnVideoMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.btnLocalMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.ivLocalMusicIcon.setBackgroundResource(R.mipmap.icon_bendi)
                binding.btnNoMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvVideoMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvLocalMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            }

            // Tab 1 picks a random configList item only when the list is non-empty. Otherwise
            // selectedId keeps its value, and the loop below plays only a matching item.
            1 -> {
                musicChecked = false
                imageUrl = ""
                if (!configList.isEmpty()) {
                    selectedId = configList[IntRange(0, configList.lastIndex).random(Random.Default)].itemId
                }
                if (VideoPlayerMgr.isPlaying()) {
                    adapter?.clearPlaying()
                    VideoPlayerMgr.stop()
                    dubList.getOrNull(dubPosition)?.playing = false
                    adapter?.notifyDataSetChanged()
                }
                binding.tvLocalMusicName.stopMarquee()
                binding.tvLocalMusicName.text = (StringDecryptor.decrypt(""))
                binding.viewLocalMusicState.setVisibility(View.GONE)
                binding.tvLocalMusicName.isClickable = false
                for (data in configList) {
                    if (data.itemId != null && data.itemId?.toInt() == selectedId) {
                        videoUrl = data.useUrl
                        // stopMusic is passed as the playback callback, so the dub flag and the
                        // title's clickability are reset through that method.
                        VideoPlayerMgr.playMusic(
                            videoUrl,
                            { stopMusic() }
                        )
                        // The title, its width, the marquee and the random button are updated only
                        // while the title view is not focused.
                        if (binding.tvVideoMusicName.isFocused() == false) {
                            val musicButtonWidth: Int = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                60f,
                                resources.displayMetrics
                            ).toInt()
                            binding.tvVideoMusicName.isClickable = true
                            binding.tvVideoMusicName.layoutParams.width = musicButtonWidth
                            binding.tvVideoMusicName.startMarquee()
                            binding.tvVideoMusicName.text = (data.getTitle())
                            binding.ivRandomMusic.setVisibility(View.VISIBLE)
                        }
                    }
                }
                binding.btnNoMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.btnVideoMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
                binding.btnLocalMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.ivLocalMusicIcon.setBackgroundResource(R.mipmap.icon_bendi)
                binding.btnNoMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvVideoMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvLocalMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            }

            // Tab 2 opens the picker or asks for permission. The music state changes only in
            // onActivityResult, after a file comes back.
            2 -> pickMusicFile()
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Unlike the other stop paths, this one indexes dubList directly, so dubPosition must be
     * within dubList when music stops here.
     */
    private fun stopMusic() {
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.stop()
            binding.tvVideoMusicName.isClickable = false
            dubList.get(dubPosition).playing = false
            adapter?.notifyDataSetChanged()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Chooses a random cover on each call and re-binds the panel's click listener, so a tap opens
     * the link of the cover currently shown.
     */
    private fun showRandomPreview() {
        val bean = previewList[IntRange(0, previewList.lastIndex).random(Random.Default)]
        GlideImageLoader.loadUrl(this, bean.cover, binding.ivPreviewCover)
        binding.layoutPreview.setOnClickListener { view: View? ->
            val record = WallPaperSourceBean.RecordsBean()
            record.setSrc(bean.link)
            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withSerializable(StringDecryptor.decrypt(""), record).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.decrypt(""))
            }
        }
        if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    // ============================================================
    //  Lists
    // ============================================================
    private fun initFixStyleList() {
        // Fix styles use a two-column grid. Taps go to selectFixStyle.
        fixStyleAdapter = ConfigStyleAdapter(fixStyleList)
        fixStyleAdapter?.setOnItemSelectedListener(object :
            ConfigStyleAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                selectFixStyle(position)
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        })
        binding.rvFixStyle.layoutManager = GridLayoutManager(this, 2)
        binding.rvFixStyle.adapter = fixStyleAdapter
        fixStyleAdapter?.notifyDataSetChanged()
    }

    private fun initFixRadio() {
        // The fix radio items come from local data, not from the config. No tap listener is set,
        // so its selection changes only through selectFixStyle.
        fixRadioList = ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO.getFixRadio()
        fixRadioAdapter = ConfigRadioAdapter(fixRadioList)
        binding.rvFixRadio.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvFixRadio.adapter = fixRadioAdapter
        fixRadioAdapter?.notifyDataSetChanged()
    }

    /**
     * A style tap updates the scene and preview, then pauses any music and clears the current
     * dub's playing flag.
     */
    private fun initStyleList() {
        styleAdapter = ConfigStyleAdapter(styleList)
        styleAdapter?.setOnItemSelectedListener(object : ConfigStyleAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                onStyleChanged(position)
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.pause()
                    binding.tvVideoMusicName.isClickable = false
                    dubList.getOrNull(dubPosition)?.playing = false
                    adapter?.notifyDataSetChanged()
                }
                if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        })
        binding.rvStyle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvStyle.adapter = styleAdapter
        styleAdapter?.notifyDataSetChanged()
    }

    /**
     * After wiring taps, it restores the saved radio category, which defaults to 0, and sets
     * selectedStyle from it.
     */
    private fun initRadioList() {
        radioAdapter = ConfigRadioAdapter(radioList)
        radioAdapter?.setOnItemSelectedListener(object :
            ConfigRadioAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                onRadioChanged(position)
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.pause()
                    binding.tvVideoMusicName.isClickable = false
                    dubList.getOrNull(dubPosition)?.playing = false
                    adapter?.notifyDataSetChanged()
                }
                for (i in 0 until 10) {
                }
            }
        })
        binding.rvRadio.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRadio.adapter = radioAdapter
        radioAdapter?.notifyDataSetChanged()
        val selectedValue = PreferenceStore.getInt(StringDecryptor.decrypt(""), 0)
        radioAdapter?.setSelectedCategory(selectedValue)
        onRadioChanged(selectedValue)
    }

    /**
     * A tap on a new position marks it playing. A second tap on the same position flips its flag.
     * For example, tapping 2, then 2 again, gives playing true then false. A later tap on 4 sets 4
     * to playing but does not change item 2's flag here.
     */
    private fun initDubList() {
        adapter = ConfigDubAdapter(dubList)
        adapter?.setOnItemSelectedListener(object :
            ConfigDubAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                onDubChanged(position)
                if (position != playingIndex) {
                    playingIndex = position
                    dubPosition = position
                    dubList[position].playing = true
                } else {
                    dubPosition = position
                    dubList[position].playing = !dubList[position].playing
                }
                adapter?.notifyDataSetChanged()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        })
        binding.rvDub.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDub.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Restores the saved dub index, which defaults to 0, into the adapter and sets
        // selectedAppId from it.
        val dub = PreferenceStore.getInt(StringDecryptor.decrypt(""), 0)
        adapter?.selectedPosition = dub
        onDubChanged(dub)
    }

    // ============================================================
    //  Selection handlers
    // ============================================================
    private fun selectFixStyle(position: Int) {
        if (fixStyleAdapter != null) {
            val item = fixStyleAdapter!!.getItem(position)
            if (item != null) {
                if (position < 2) {
                    selectedStyle = 111
                    fixRadioAdapter?.setSelectedCategory(0)
                } else {
                    selectedStyle = 110
                    fixRadioAdapter?.setSelectedCategory(1)
                }
                selectedScene = item.itemId
                styleImageUrl = item.showImageUrl
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Copies the dub item's itemId into selectedAppId. It does nothing when the adapter is null or
     * has no item there.
     */
    private fun onDubChanged(position: Int) {
        if (adapter != null) {
            val item = adapter!!.getItem(position)
            if (item != null) {
                selectedAppId = item.itemId
            }
        }
        if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Sets the scene and image from the style item, and always shows a fresh random preview, even
     * when no item is found.
     */
    private fun onStyleChanged(position: Int) {
        if (styleAdapter != null) {
            val item = styleAdapter!!.getItem(position)
            if (item != null) {
                selectedScene = item.itemId
                styleImageUrl = item.showImageUrl
            }
        }
        showRandomPreview()
        if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Copies the radio item's itemId into selectedStyle when the adapter and the item exist.
     */
    private fun onRadioChanged(position: Int) {
        if (radioAdapter != null) {
            val item = radioAdapter!!.getItem(position)
            if (item != null) {
                selectedStyle = item.itemId
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Reads a saved selection type and position, both -1 by default. Type 1 restores a dub, type 2
     * a radio category and type 3 a music tab. Any other type does nothing.
     */
    private fun restoreSelection() {
        val type = PreferenceStore.getInt(StringDecryptor.decrypt(""), -1)
        val position = PreferenceStore.getInt(StringDecryptor.decrypt(""), -1)
        when (type) {
            1 -> {
                adapter?.selectedPosition = position
                onDubChanged(position)
            }

            2 -> {
                radioAdapter?.setSelectedCategory(position)
                onRadioChanged(position)
            }

            3 -> switchTab(position)
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * A position of -1 deselects the dub and radio lists. The template id is cleared as well.
     */
    private fun clearSelection() {
        adapter?.selectedPosition = -1
        radioAdapter?.setSelectedCategory(-1)
        templateId = ""
        for (i in 0 until 10) {
        }
    }

    /**
     * Returns a random element. An empty list throws, because the range 0 until 0 is empty.
     */
    private fun randomItem(list: ArrayList<String>): String {
        val item = list[(0 until list.size).random(Random.Default)]
        if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
        return item
    }

    /**
     * The mode buttons are wired only after the style list exists, since mode 0 reads
     * styleAdapter.
     */
    private fun bindModeButtons() {
        binding.ivAnimationMode.setOnClickListener { view: View? ->
            switchMode(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }
        binding.ivFixMode.setOnClickListener { view: View? ->
            switchMode(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * Loads the ad for the result page. When ads are switched off, it skips loading and calls the
     * callback's onAdClosed directly, so the same after-ad path runs.
     */
    fun loadResultPageAd(activity: Activity?) {
        if (activity == null) {
            if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
            return
        }
        val adDisabled: Boolean = AdSwitch.isAdDisabled()
        if (adDisabled) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
            rewarded = true
            LoadResultPageAdCallback(activity, this).onAdClosed()
            return
        }

        // The handler gets the activity, the request, default params and the same callback type as
        // the ad-free path, and is kept in adHandler.
        val adRequest = XYAdRequest(StringDecryptor.decrypt(""))
        adHandler = XYAdHandler(
            activity,
            adRequest,
            AdWorkerParams(),
            LoadResultPageAdCallback(activity, this)
        )
        adHandler?.load()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * A stored flag marks an earlier refusal. While it is false, the permission guide is shown.
     * Once it is true, only a toast appears.
     */
    private fun requestStoragePermission() {
        if (!PreferenceStore.getBoolean(
                StringDecryptor.decrypt(""),
                false
            )
        ) {
            PermissionGuideActivity.startGuide(
                this, StringDecryptor.decrypt(""), permissions.toMutableList() as ArrayList<String>,
                object : PermissionGuideActivity.RequestPermissionCallback {
                    override fun onResult(allGranted: Boolean, grantedList: List<String?>?) {
                        // When every permission is granted, it opens the same picker with request
                        // code 1 that pickMusicFile uses. A refusal sets the stored flag, so the
                        // guide is not offered again.
                        if (allGranted) {
                            val local = Intent(StringDecryptor.decrypt(""))
                            local.type = StringDecryptor.decrypt("")
                            local.addCategory(StringDecryptor.decrypt(""))
                            this@PictureBookConfigActivity.startActivityForResult(
                                Intent.createChooser(local, StringDecryptor.decrypt("")),
                                1
                            )
                        } else {
                            PreferenceStore.putBoolean(
                                StringDecryptor.decrypt(""),
                                true
                            )
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecryptor.decrypt(""))
                        }
                    }
                })
        } else {
            ToastUtils.showShort(StringDecryptor.decrypt(""))
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecryptor.decrypt(""))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 with data switches to local music. Any other
        // result replays the current path.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            musicChecked = true
            selectedId = 0
            var localPath = ""
            videoUrl = ""
            // Checks that dubList is non-empty before indexing, because a file can be picked
            // before any dub items arrive.
            if (VideoPlayerMgr.isPlaying() && !dubList.isEmpty()) {
                VideoPlayerMgr.stop()
                adapter?.clearPlaying()
                dubList[dubPosition].playing = false
                adapter?.notifyDataSetChanged()
            }
            if (binding.tvVideoMusicName.isFocused() == true) {
                binding.tvVideoMusicName.stopMarquee()
                binding.tvVideoMusicName.text = (StringDecryptor.decrypt(""))
                binding.ivRandomMusic.setVisibility(View.GONE)
            }
            binding.btnNoMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.btnVideoMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.btnLocalMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.btnNoMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            binding.tvVideoMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            binding.tvLocalMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            // On Android Q and later, FilePathResolver resolves the path. Earlier versions query a
            // single column of the first cursor row. If neither yields a path, localPath stays
            // empty and is still uploaded and played.
            val fileUri = data.data
            if (fileUri != null) {
                val path: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FilePathResolver.getPath(contentResolver, fileUri, this)
                } else {
                    contentResolver.query(
                        fileUri,
                        arrayOf(StringDecryptor.decrypt("")),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        cursor.moveToFirst()
                        cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("")))
                    }
                }
                if (path != null) {
                    localPath = path
                }
            }

            viewModel.uploadImage(localPath)
            // The title is the text after the last slash. For example, /sdcard/Music/a.mp3 shows
            // as a.mp3. A path with no slash leaves the title views unchanged.
            if (localPath.indexOf('/') != -1) {
                val slashIndex = localPath.lastIndexOf('/')
                val musicTitle = localPath.substring(slashIndex + 1)
                val musicButtonWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    60f,
                    resources.displayMetrics
                ).toInt()
                binding.tvLocalMusicName.layoutParams.width = musicButtonWidth
                binding.tvLocalMusicName.startMarquee()
                binding.tvLocalMusicName.text = (musicTitle)
                binding.ivLocalMusicIcon.setBackgroundResource(R.mipmap.icon_music_play)
                binding.viewLocalMusicState.setVisibility(View.VISIBLE)
            }
            VideoPlayerMgr.playMusic(localPath) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
            }
            // Clears the old URL, removes earlier observers and resets the value before observing
            // again. LiveData delivers its current value to a new observer, so without the reset
            // an earlier upload's URL could be taken for this file.
            imageUrl = ""
            viewModel.imageUrlLiveData.removeObservers(this)
            viewModel.imageUrlLiveData.value = null
            viewModel.imageUrlLiveData.observe(
                this
            ) { bean: VdeioDowBean? ->
                if (bean != null) {
                    imageUrl = bean.imageOssUrl
                }
                if (Build.BRAND.equals(StringDecryptor.decrypt("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        } else {
            // A cancelled pick or another request code replays the current path. This restarts
            // what onPause had paused.
            VideoPlayerMgr.replay(VideoPlayerMgr.getCurrentPath())
        }
        for (i in 0 until 10) {
        }
    }
}
