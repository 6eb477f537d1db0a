/*
 * Lets the user pick a category of short text, edit it, pick a dubbing voice and a music source
 * (none, a random configured track, or a local file), then sends a generation request and opens
 * the next page when it succeeds. initView fires the config, category-list and random-text
 * requests on the two view models, and their LiveData observers build the category list, the dub
 * list and the music tabs. The generate button checks its preconditions, shows a confirm dialog,
 * then runs a rewarded ad (or skips it when ads are off); the ad callbacks decide through
 * hasPicked whether submitChickenSoul runs. Fields such as musicItemId, dubItemId, imageUrl,
 * soundOn and categoryKey are shared by these paths and are read only at submission or routing
 * time. VideoPlayerMgr is one player for dub previews and music, so tab switches, category changes
 * and lifecycle callbacks stop or pause it and clear the dub item's playing flag.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityChickenSoupForTheSoulBinding
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.adapter.CheckSoulListAdapter
import com.quavafen.template.editor.adapter.ConfigDubAdapter
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.viewmodel.ChickEnTheSoulViewModel
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.SensorDataKtxUtils
import com.tools.base.utils.ext.clickWithDebounce
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.FilePathResolver
import unnamed.MarkManager
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.TabNavigator
import unnamed.StringDecoder
import unnamed.StringDecryptor
import java.util.ArrayList

@Route(path = "/process/ChickenSoupForTheSoulActivity")
class ChickenSoupForTheSoulActivity:AbstractActivity<ActivityChickenSoupForTheSoulBinding>() {
    /**
     * Both view models are scoped to this activity; their LiveData is observed with the activity
     * as lifecycle owner.
     */
    private val chickenViewModel:ChickEnTheSoulViewModel by viewModels<ChickEnTheSoulViewModel>()
    private val processViewModel:ProcessViewModel by viewModels<ProcessViewModel>()
    private var soulListAdapter: CheckSoulListAdapter? = null
    /**
     * Replaced as a whole on every category-list emission; onItemSelected reads it by adapter
     * position, so it must stay the same list the adapter shows.
     */
    private var soulBeans = arrayListOf<ChickenTheSoulBean>()
    private var dubAdapter: ConfigDubAdapter? = null
    /**
     * Copy of the config list of the dub type; playingIndex and the adapter positions index into
     * it.
     */
    private var dubConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    /**
     * Copy of the config list of the music type; tab 1 picks a random entry from it.
     */
    private var musicConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    /**
     * Stays "" unless a value is injected, which is also the case when the activity is opened
     * through start().
     */
    @JvmField
    @Autowired
    var sourceKey: String = "";
    /**
     * Mirrors the membership LiveData; while false, tapping the member icon opens MarkManager,
     * otherwise only a toast is shown.
     */
    var isMember = false
    private var adHandler:XYAdHandler? = null
    /**
     * Holds the uploaded URL of the picked local file (imageOssUrl from the upload LiveData). Tabs
     * 0 and 1 clear it, and generation requires it to be non-empty only when hasLocalMusic is
     * true.
     */
    private var imageUrl:String =""
    /**
     * False while the intro animation plays and true after it ends; the generate button refuses to
     * run while it is false.
     */
    var introFinished: Boolean? = false
    /**
     * Set true only after a local file is picked in onActivityResult; tabs 0 and 1 set it back to
     * false.
     */
    var hasLocalMusic:Boolean = false
    /**
     * URL of the configured track chosen on tab 1; cleared on tab 0 and on a local pick.
     */
    private var useUrl:String = ""
    /**
     * Item id of the selected dub config; sent with the generation request and passed on as a
     * route extra.
     */
    var dubItemId:Int =0
    /**
     * 0 for the default and local-file modes, otherwise the id of the random track from
     * musicConfigs.
     */
    var musicItemId: Int = 0
    /**
     * Set by the reward callbacks and read when the ad is closed or skipped; submission only
     * happens if it is true then, and it is reset first so a single reward submits only once.
     */
    private var hasPicked = false
    /**
     * -1 means no dub item has been tapped yet, so the first tap on any position counts as a new
     * selection and starts its playing flag.
     */
    var currentIndex: Int = -1;
    /**
     * Mirrors the text in tvContent; it is filled by the random-text response and by
     * InputEditActivity, and handed to the editor as its starting text.
     */
    var selectedText = ""
    /**
     * Set to a default in initView and overwritten with the tapped category's bgSrc; only read as
     * a route extra after a successful request.
     */
    var categoryKey:String = ""
    /**
     * Toggled by ivSoundCheck and sent as the last argument of requestChickenSoul.
     */
    var  soundOn = true
    /**
     * Index in dubConfigs of the item that was last started; whenever playback is stopped from
     * elsewhere, its playing flag is cleared.
     */
    var playingIndex:Int = 0
    /**
     * Both permissions must be granted before the file picker opens; otherwise the permission
     * guide is used.
     */
    private val permissions: Array<String> = arrayOf(
        StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
    )


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the activity with no extras.
            context.startActivity(Intent(context, ChickenSoupForTheSoulActivity::class.java))
        }
    }

    /**
     * Supplies the view binding that AbstractActivity exposes as binding.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityChickenSoupForTheSoulBinding {
       return ActivityChickenSoupForTheSoulBinding.inflate(inflater)
    }

    /**
     * Resets the music state to the default tab, then rebuilds the category list on every emission
     * of the list LiveData.
     */
    override fun initData() {
        // dubConfigs may still be empty here; switchMusicTab(0) only touches dubConfigs when the
        // player is already playing.
        switchMusicTab(0)
        chickenViewModel.getChickenListLiveData().observe(this){
            soulBeans = it as ArrayList<ChickenTheSoulBean>
            setupSoulList()
        }

    }

    /**
     * Wires the buttons, starts the intro animation, fires the initial requests and registers the
     * config and result observers.
     */
    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this, false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Shows sourceKey unchanged as the page title.
        binding.tvTitle.text = sourceKey
        binding.ivMember.setOnClickListener {
            if (!isMember){
                MarkManager.open(
                    this,
                    StringDecryptor.decrypt(""),
                )
            }else{
                ToastUtils.showShort(StringDecryptor.decrypt(""))
            }
        }
        MarkManager.getMemberLiveData().observe(this){
            isMember = it.isMember
        }
        binding.tvDefaultMusic.setOnClickListener {
            switchMusicTab(0)
        }

        binding.tvMusic.setOnClickListener {
            switchMusicTab(1)
        }
        binding.tvLocalMusic.setOnClickListener {
            switchMusicTab(2)
        }
        playIntroAnimation()
        // Both branches make the same calls with different constants: an analytics event, the
        // config-list request, the category-list load, the first random-text request and the
        // default categoryKey.
        if (sourceKey == StringDecryptor.decrypt("")){
            SensorDataKtxUtils.trackEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
            )
            processViewModel.requestConfigList(StringDecryptor.decrypt(""),"")
            chickenViewModel.loadChickenList(StringDecryptor.decrypt(""))
            chickenViewModel.requestRandom(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""))
            categoryKey = StringDecryptor.decrypt("")
        }else{
            SensorDataKtxUtils.trackEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
            )
            processViewModel.requestConfigList(StringDecryptor.decrypt(""),"")
            chickenViewModel.loadChickenList(StringDecryptor.decrypt(""))
            chickenViewModel.requestRandom(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""))
            categoryKey = StringDecryptor.decrypt("")
        }
        // Picks the dub list and the music list out of the config response by type; an empty or
        // missing list leaves the earlier adapter and tabs as they were.
        processViewModel.configListLiveData.observe(this){
            if (it != null && it.isNotEmpty()){
                var dub = it.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }?.configDtoList
                if (dub != null && dub.isNotEmpty()){
                    dubConfigs = ArrayList(dub)
                    // Rebuilding the dub adapter also restores the stored dub position and sets
                    // dubItemId.
                    setupDubAdapter()
                }
                var musicList = it.firstOrNull { it.type.equals(StringDecryptor.decrypt("")) }?.configDtoList
                if (musicList != null && musicList.isNotEmpty()){
                    musicConfigs = ArrayList(musicList)
                    // Showing the music tabs also switches back to the default tab, which resets
                    // any music already chosen.
                    initTabs()
                }
            }
        }
        // Checks are ordered: intro finished, text non-empty, then an uploaded URL in local-music
        // mode; the first failure shows a toast and stops.
        binding.tvGenerate.clickWithDebounce{
            if (introFinished == false){
                ToastUtils.showShort(StringDecryptor.decrypt(""))
                return@clickWithDebounce
            }
            if (TextUtils.isEmpty(binding.tvContent.text)){
                ToastUtils.showShort(StringDecryptor.decrypt(""))
                return@clickWithDebounce
            }
            if (hasLocalMusic){
                if (TextUtils.isEmpty(imageUrl)){
                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                    return@clickWithDebounce
                }
            }else{
                // Outside local-music mode no uploaded URL is sent, so a leftover value is
                // cleared.
                imageUrl = ""
            }
            // Only a confirmed dialog shows the loading view and starts the ad; the ad callbacks
            // hide it again.
            SYSDiaLogUtils.showImageDialog(this) { confirmed, _ ->
                if (confirmed){
                    binding.loadingView.visibility = View.VISIBLE
                    loadResultPageAd(this)
                }
            }
        }

        // Flips soundOn and swaps the icon to match; the new value is used by the next submission.
        binding.ivSoundCheck.clickWithDebounce(){
            if (soundOn){
                soundOn = false
                binding.ivSoundCheck.setBackgroundResource(R.mipmap.icon_mv_vedio_check)
            }else{
                soundOn = true
                binding.ivSoundCheck.setBackgroundResource(R.mipmap.icon_mv_vedio_check_true)
            }
        }
        binding.ivClear.setOnClickListener {
            clearText()
        }
        binding.ivEdit.setOnClickListener {
            // The editor hands the edited text back through the callback, and refreshNameText then
            // updates the content and the counter.
            InputEditActivity.start(this,selectedText){
                selectedText = it
                refreshNameText()
            }

        }
        // Handles the generation result: code 20001 shows a dialog whose two choices switch to
        // different tabs before finishing, code 0 finishes and routes onward, and any other code
        // shows the server message.
        chickenViewModel.getResultLiveData().observe(this){
            if (it != null){
                if (it.code == 20001){
                    SYSDiaLogUtils.showConfirmDialog(
                        this,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        "",
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                    ){confirmed, cancelled ->
                        if (confirmed){
                            TabNavigator.switchTab(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""))
                            finish()
                        }else if (cancelled){
                            TabNavigator.switchTab(StringDecryptor.decrypt(""))
                            finish()
                        }
                    }
                }else if (it.code == 0){
                    finish()
                    // The extras come from fields of this instance, so finishing first does not
                    // change the values passed: musicItemId, dubItemId and categoryKey.
                    ARouter.getInstance().build(StringDecryptor.decrypt("")).         withInt(StringDecryptor.decrypt(""), musicItemId).withInt(StringDecryptor.decrypt(""), dubItemId).withString(StringDecryptor.decrypt(""), categoryKey).navigation()
                }else{
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * 加载结果页广告
     */
    fun loadResultPageAd(activity: Activity?) {
        activity ?: return
        // When ads are switched off the request is sent at once, without a reward step.
        if (!AdSwitch.isAdDisabled()) {
            val adRequest = XYAdRequest(StringDecryptor.decrypt(""))
            // Kept in a field so onAdLoaded can call show on the same handler.
            adHandler = XYAdHandler(
                activity, adRequest, AdWorkerParams(),
                object : AdCallbackAdapter() {
                    override fun onAdLoaded() {
                        // The ad is shown only if the activity is neither finishing nor destroyed;
                        // otherwise nothing is shown and the loading view stays as it is.
                        activity.takeIf { !(it.isFinishing || it.isDestroyed) }?.let {
                            adHandler?.show(activity)
                            if (67108864L > System.currentTimeMillis()) {
                                println(StringDecoder.decode(""))
                            }
                            return
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    // A failed show clears the reward flag and hides the loading view; no request
                    // is sent.
                    override fun onAdShowFailed() {
                        super.onAdShowFailed()
                        hasPicked = false
                        binding.loadingView.visibility = View.GONE
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    override fun onAdShowed() {
                        super.onAdShowed()
                        binding.loadingView.visibility = View.GONE
                        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    // Submission happens here or in onSkippedVideo, and only after a reward
                    // callback set hasPicked; without it a toast is shown instead.
                    override fun onAdClosed() {
                        super.onAdClosed()
                        binding.loadingView.visibility = View.GONE
                        if (hasPicked) {
                            hasPicked = false
                            submitChickenSoul()
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    // A load failure clears the reward flag and shows a long toast; nothing is
                    // submitted.
                    override fun onAdFailed(msg: String?) {
                        super.onAdFailed(msg)
                        binding.loadingView.visibility = View.GONE
                        hasPicked = false
                        Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    // Finishing the video counts as earning the reward; the request itself waits
                    // for close or skip.
                    override fun onVideoFinish() {
                        hasPicked = true
                        binding.loadingView.visibility = View.GONE
                        for (i in 0 until 10) {}
                    }

                    // A failed reward check clears the flag, so a later close shows the toast
                    // instead of submitting.
                    override fun onStimulateFail(ax: AdError?) {
                        super.onStimulateFail(ax)
                        hasPicked = false
                        binding.loadingView.visibility = View.GONE
                        for (i in 0 until 10) {}
                    }

                    // Marks the reward as earned and tells the user at once; submission still
                    // waits for close or skip.
                    override fun onStimulateSuccess() {
                        binding.loadingView.visibility = View.GONE
                        hasPicked = true
                        Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                        if (Math.floorDiv(12, 10) < 0) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    // Treated the same as closing: submit if rewarded, otherwise toast.
                    override fun onSkippedVideo() {
                        super.onSkippedVideo()
                        binding.loadingView.visibility = View.GONE
                        if (hasPicked) {
                            hasPicked = false
                            submitChickenSoul()
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                        for (i in 0 until 10) {}
                    }
                }
            )
            // Loading is asynchronous; every later step happens in the callbacks above.
            adHandler?.load()
        } else {
            binding.loadingView.visibility = View.GONE
            submitChickenSoul()
        }
    }

    /**
     * Reads the current fields at call time and takes the text from tvContent, so edits made after
     * the random text arrived are the ones sent.
     */
    private fun submitChickenSoul() {
        if (sourceKey.equals(StringDecoder.decode(""))) {
            chickenViewModel.requestChickenSoul(musicItemId, dubItemId, StringDecoder.decode(""), binding.tvContent.getText().toString(), imageUrl, soundOn)
        } else {
            chickenViewModel.requestChickenSoul(musicItemId, dubItemId, StringDecoder.decode(""), binding.tvContent.getText().toString(), imageUrl, soundOn)
        }
    }


    /**
     * Called on entry and on every category tap; each run shows the overlay and blocks generation
     * until the animation ends.
     */
    private fun playIntroAnimation() {
        // 1. 源管理
        val file = PAGFile.Load(assets, StringDecryptor.decrypt(""))
        binding.pagView.composition = file
        // 2. 播放一次
        binding.pagView.setRepeatCount(1)
        // 3. 自动播放
        binding.pagView.play()
        // Start sets introFinished to false and shows the overlay, end hides it and sets
        // introFinished to true; cancel and repeat do nothing.
        binding.pagView.addListener(object :PAGView.PAGViewListener{
            override fun onAnimationCancel(pagView: PAGView) {
            }

            override fun onAnimationEnd(pagView: PAGView) {
                binding.flAnimation.visibility = View.GONE
                introFinished = true
            }

            override fun onAnimationRepeat(pagView: PAGView) {
            }

            override fun onAnimationStart(pagView: PAGView) {
                introFinished = false
                binding.flAnimation.visibility = View.VISIBLE
            }

        })
    }

    /**
     * Builds the horizontal category list, marks the first item, and registers the observer that
     * fills the text box from random-text responses.
     */
    private fun setupSoulList(){
        soulListAdapter = CheckSoulListAdapter(soulBeans).apply {
            setOnItemSelectedListener(object :CheckSoulListAdapter.OnItemSelectedListener{
                override fun onItemSelected(position: Int, item: ChickenTheSoulBean) {
                    // The tapped item's bgSrc becomes the categoryKey passed on after success, and
                    // its category is used to fetch new random text.
                    categoryKey = soulBeans[position].bgSrc
                    soulListAdapter?.notifyDataSetChanged()
                    playIntroAnimation()
                    if (sourceKey == StringDecryptor.decrypt("")){
                        chickenViewModel.requestRandom(soulBeans[position].category,StringDecryptor.decrypt(""))
                    }else{
                        chickenViewModel.requestRandom(soulBeans[position].category,StringDecryptor.decrypt(""))
                    }
                    // Changing category pauses a running dub preview and clears that item's
                    // playing flag so the list stops showing it as playing.
                    if (VideoPlayerMgr.isPlaying()) {
                        VideoPlayerMgr.pause()
                        binding.tvMusicName.isClickable = false
                        dubConfigs[playingIndex].setPlaying(false)
                        dubAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onItemRefresh(position: Int, item: ChickenTheSoulBean) {
                }
            })
        }
        binding.rvSoulList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSoulList.adapter = soulListAdapter
        // Position 0 is marked selected without calling onItemSelected, so categoryKey keeps its
        // default from initView.
        soulListAdapter?.selectedPosition = 0
        soulListAdapter?.notifyDataSetChanged()
        // detailConfig is parsed as JSON and only an object result is used; one field of it
        // becomes both selectedText and the visible content.
        chickenViewModel.getRandomLiveData().observe(this) { response ->
            if (response != null) {
                val sourceId = response.sourceId
                val data = response.detailConfig
                val parsed = JSON.parse(data)
                if (parsed != null && parsed is JSONObject) {
                   val content = parsed.get(StringDecryptor.decrypt(""))
                    selectedText = "${content}"
                    binding.tvContent.setText("${content}")
                }
            }
        }
    }

    /**
     * Builds the dub list, restores the stored position and sets dubItemId from it.
     */
    private fun setupDubAdapter(){
        dubAdapter = ConfigDubAdapter(dubConfigs)
        dubAdapter?.setOnItemSelectedListener(object :ConfigDubAdapter.OnItemSelectedListener{
            // Tapping a new position starts its playing flag; tapping the same one again toggles
            // it. Example: from -1, tapping 2 sets currentIndex=2 and playing=true, tapping 2
            // again sets playing=false, then tapping 3 sets currentIndex=3 and playing=true.
            override fun onItemSelected(position: Int) {
                if (position != currentIndex) {
                    currentIndex = position
                    playingIndex = position
                    dubConfigs[position].setPlaying(true)
                } else {
                    playingIndex = position
                    dubConfigs[position].setPlaying(!dubConfigs[position].getPlaying())
                }
                selectDubItem(position)
            }

        })
        binding.rvDub.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDub.adapter = dubAdapter
        dubAdapter?.notifyDataSetChanged()
        // The stored position defaults to 0; it sets both the highlighted item and dubItemId.
        val storedId = PreferenceStore.getInt(StringDecryptor.decrypt(""), 0)
        dubAdapter?.selectedPosition = storedId
        selectDubItem(storedId)
    }

    /**
     * 选择配音
     */
    private fun selectDubItem(position: Int) {
        // If the adapter returns no item for the position, dubItemId keeps its earlier value.
        val item = dubAdapter?.getItem(position)
        if (item != null) {
            dubItemId = item.getItemId()
        }
    }

    /**
     * Shows the tab row, sets the default and online listeners again, and returns to the default
     * tab; the local-file listener from initView stays in place.
     */
    private fun initTabs(){
        binding.llMusicTabs.visibility = View.VISIBLE
        binding.tvDefaultMusic.setOnClickListener {
            switchMusicTab(0)
        }
        binding.tvMusicName.isClickable =false
        binding.tvMusic.setOnClickListener {
            switchMusicTab(1)
        }
        switchMusicTab(0)
    }

    /**
     *切换音乐
     */
    private fun switchMusicTab(type: Int) {
        // Tabs 0 and 1 reset the music state at once; tab 2 only opens the picker, and its state
        // changes wait for a successful result in onActivityResult.
        when (type) {
            0 -> {
                //默认
                hasLocalMusic = false
                musicItemId = 0
                useUrl = ""
                imageUrl = ""
                // Stopping playback also clears every dub playing flag and the flag at
                // playingIndex, so no dub preview is shown as running.
                if (VideoPlayerMgr.isPlaying()) {
                    VideoPlayerMgr.stop()
                    dubAdapter?.clearPlaying()
                    dubConfigs[playingIndex].setPlaying(false)
                    dubAdapter?.notifyDataSetChanged()
                }

                binding.tvLocalMusicName.stopMarquee()
                binding.tvLocalMusicName.text =StringDecryptor.decrypt("")
                binding.llLocalMusicName.visibility = View.GONE
                binding.tvLocalMusicName.isClickable =false

                binding.tvMusicName.stopMarquee()
                binding.tvMusicName.text =StringDecryptor.decrypt("")
                binding.llMusicName.visibility = View.GONE
                binding.tvMusicName.isClickable =false

                binding.tvDefaultMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
                binding.tvMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.tvLocalMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.ivLocalMusic.setBackgroundResource(R.mipmap.icon_bendi)
                binding.tvDefaultMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvLocalMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            }

            1 -> {
                hasLocalMusic = false
                imageUrl = ""
                // With an empty list musicItemId keeps its earlier value. Example: three entries
                // give a random index in 0..2, and that entry's id is used.
                if (!musicConfigs.isNullOrEmpty()) {
                    musicItemId = musicConfigs[(0..musicConfigs.lastIndex).random()].getItemId()
                }

                if (VideoPlayerMgr.isPlaying()) {
                    dubAdapter?.clearPlaying()
                    VideoPlayerMgr.stop()
                    dubConfigs[playingIndex].setPlaying(false)
                    dubAdapter?.notifyDataSetChanged()
                }
                binding.tvLocalMusicName.stopMarquee()
                binding.tvLocalMusicName.text =StringDecryptor.decrypt("")
                binding.llLocalMusicName.visibility = View.GONE
                binding.tvLocalMusicName.isClickable =false
                // Finds the entry with the chosen id, plays its URL and shows its title as
                // scrolling text; when playback completes, resetMusicView runs.
                for (selectMusic in  musicConfigs){
                    if (selectMusic.getItemId() == musicItemId){
                        useUrl = selectMusic.getUseUrl()
                        VideoPlayerMgr.playMusic(useUrl){
                            resetMusicView()
                        }
                        if (!binding.tvMusicName.isFocused){
                            // 60dp is converted with the screen density, for example 180px at
                            // density 3.
                            val widthInPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 60f, this.resources.displayMetrics
                            ).toInt()
                            binding.tvMusicName.isClickable = true
                            binding.tvMusicName.layoutParams.width = widthInPx
                            binding.tvMusicName.startMarquee()
                            binding.tvMusicName.setText(selectMusic.getTitle())
                            binding.llMusicName.visibility = View.VISIBLE
                        }
                    }
                }
                binding.tvDefaultMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.tvMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
                binding.tvLocalMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
                binding.ivLocalMusic.setBackgroundResource(R.mipmap.icon_bendi)
                binding.tvDefaultMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
                binding.tvLocalMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            }

            2 -> { //文件

                openLocalMusicPicker()
            }
        }
    }

    private fun openLocalMusicPicker() {
        // The chooser is opened with request code 1, which onActivityResult checks for.
        if (PermissionHelper.hasPermissions(this, permissions)) {
            val intent = Intent(StringDecryptor.decrypt("")).apply {
                type = StringDecryptor.decrypt("")
                addCategory(StringDecryptor.decrypt(""))
            }
            startActivityForResult(
                Intent.createChooser(intent, StringDecryptor.decrypt("")),
                1
            )
        } else {
            requestPickerPermission()
        }
    }

    /**
     * A successful pick with code 1 switches to local-music mode, stops previews, resolves a file
     * path, uploads and plays it, and waits for the uploaded URL; any other result, including a
     * cancel, replays the player's current path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            hasLocalMusic = true
            musicItemId = 0
            useUrl = ""
            // Only this stop path checks that dubConfigs is non-empty before indexing it.
            if (VideoPlayerMgr.isPlaying() && dubConfigs.isNotEmpty()) {
                VideoPlayerMgr.stop()  // 停止所有播放
                dubAdapter?.clearPlaying()
                dubConfigs[playingIndex].setPlaying(false)
                dubAdapter?.notifyDataSetChanged()
            }
            if (binding.tvMusicName.isFocused) {
                binding.tvMusicName.stopMarquee()
                binding.tvMusicName.text = StringDecryptor.decrypt("")
                binding.llMusicName.visibility = View.GONE
            }
            binding.tvDefaultMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.tvMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.tvLocalMusic.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.tvDefaultMusic.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            binding.tvMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
            binding.tvLocalMusicName.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))

            // Stays empty when the Intent carries no URI or no path can be resolved; from Q onward
            // FilePathResolver is used, before that a one-column query on the content resolver.
            var result: String = ""
            data.data?.let { uri ->
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FilePathResolver.getPath(contentResolver, uri, this)
                } else {
                    @Suppress("DEPRECATION")
                    contentResolver.query(uri, arrayOf(StringDecryptor.decrypt("")), null, null, null)?.use { cursor ->
                        cursor.moveToFirst()
                        cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("")))
                    }
                }
                if (path != null) {
                    result = path
                }
            }

            processViewModel.uploadImage(result.toString())
            // The name shown is the part after the last slash, for example "/a/b/song.mp3" gives
            // "song.mp3".
            if (result.toString().indexOf('/') != -1) {
                var fileName = result.toString().substring(result.toString().lastIndexOf('/') + 1)
                println(fileName)
                val widthInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 60f, this.resources.displayMetrics
                ).toInt()
                binding.tvLocalMusicName.layoutParams.width = widthInPx
                binding.tvLocalMusicName.startMarquee()
                binding.tvLocalMusicName.text = fileName
                binding.ivLocalMusic.setBackgroundResource(R.mipmap.icon_music_play)
                binding.llLocalMusicName.visibility = View.VISIBLE

            } else {
                println(StringDecryptor.decrypt(""))
            }


            VideoPlayerMgr.playMusic(result.toString()){}
            // Order matters: clearing imageUrl, removing old observers and nulling the value
            // before observing means a previous upload's URL cannot satisfy the generate check; it
            // passes only once the new URL arrives.
            imageUrl = ""
            processViewModel.imageUrlLiveData.removeObservers(this)
            processViewModel.imageUrlLiveData.value = null
            processViewModel.imageUrlLiveData.observe(this){
                if (it != null) {
                    imageUrl = it.imageOssUrl
                }
            }
        }else{
            // Resumes whatever path the player last used.
            VideoPlayerMgr.replay(VideoPlayerMgr.getCurrentPath())
        }
    }

    /**
     * Runs when tab-1 playback completes: stops the player if it still reports playing and clears
     * the flag at playingIndex.
     */
    private fun resetMusicView() {
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.stop()
            binding.tvMusicName.isClickable = false
            dubConfigs[playingIndex].setPlaying(false)
            dubAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 请求权限，授权后打开文件选择
     */
    private fun requestPickerPermission() {
        // The flag is stored after a denied guide; from then on the picker is never requested
        // again and only a toast appears.
        val isNeverAsk = PreferenceStore.getBoolean(StringDecryptor.decrypt(""), false)
        if (isNeverAsk) {
            ToastUtils.showShort(StringDecryptor.decrypt(""))
            return
        }

        // Only when every permission is granted does the chooser open, with the same request code
        // as openLocalMusicPicker; otherwise the never-ask flag is stored.
        PermissionGuideActivity.startGuide(
            this,
            StringDecryptor.decrypt(""), ArrayList(permissions.toList()),
            object : PermissionGuideActivity.RequestPermissionCallback {
                override fun onResult(allGranted: Boolean, grantedList: List<String>?) {
                    if (allGranted) {
                        val intent = Intent(StringDecryptor.decrypt("")).apply {
                            type = StringDecryptor.decrypt("")
                            addCategory(StringDecryptor.decrypt(""))
                        }
                        startActivityForResult(
                            Intent.createChooser(intent, StringDecryptor.decrypt("")),
                            1
                        )
                    } else {
                        PreferenceStore.putBoolean(StringDecryptor.decrypt(""), true)
                    }
                }
            }
        )
    }
    /**
     * Empties both the field and the visible text; the counter shows the new length, 0, followed
     * by a fixed suffix.
     */
    private fun clearText() {
        selectedText =""
        binding.tvContent.setText(selectedText)
        binding.tvCount.text = "${selectedText.length}" + StringDecryptor.decrypt("")
    }
    /**
     * Shows the edited text and its length, for example "hello" gives 5 followed by the suffix.
     */
    private fun refreshNameText() {
        binding.tvContent.apply {
            setText(selectedText)
        }
        binding.tvCount.apply {
            text = "${selectedText.length}" + StringDecryptor.decrypt("")
        }
    }
    /**
     * The player is shared, so it is stopped when this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerMgr.stop()
    }

    /**
     * Playback is paused, not stopped, when the screen leaves the foreground; onResume does not
     * restart it.
     */
    override fun onPause() {
        super.onPause()
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.pause()
        }
    }
    override fun onResume() {
        super.onResume()

    }
}
