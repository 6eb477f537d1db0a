/*
 * Uploads the video whose URL arrives in the intent, shows rotation and percentage progress while
 * the view model reports transfer sizes, and shows the source image as a cover once a result URL
 * arrives. Tapping extract opens a confirmation dialog, then loads a rewarded ad whose callbacks
 * set adRewarded. When such an ad is closed or skipped after a reward while isDone is true, the
 * view model is asked to extract with selectedIndex and imageUrl. The video LiveData status then
 * picks a toast, a tab switch and finishing the screen. The observers and callbacks share
 * selectedIndex, progress, adRewarded, isDone and imageUrl.
 */
package com.quavafen.template.editor.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.bumptech.glide.Glide
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityCopyExtractionAvtivityBinding
import com.quavafen.template.editor.adapter.ToolsSelectAdapter
import com.quavafen.template.editor.oss.OssManager
import com.quavafen.template.editor.viewmodel.CopyExtractionViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.ext.onClick
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.ImageUrlResolver
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import unnamed.StatusBarHelper
import unnamed.StringDecryptor
import unnamed.TabNavigator
import unnamed.MarkManager

@Route(path = "/process/CopyExtractionAvtivity")
class CopyExtractionAvtivity : AbstractActivity<ActivityCopyExtractionAvtivityBinding>() {

    /**
     * Position of the chosen entry in the horizontal tool list, default 0 for the first entry;
     * passed as the first argument of requestVideoExtraction.
     */
    private var selectedIndex = 0
    /**
     * Last percentage written to the progress bar, kept so an unchanged percentage does not
     * rewrite the bar and label.
     */
    private var progress = 0
    /**
     * Replaced by each loadResultPageAd call, so only the most recent ad can be shown from
     * onAdLoaded.
     */
    private var adHandler: XYAdHandler? = null
    /**
     * Set by onVideoFinish and onStimulateSuccess, cleared by the failure callbacks, and reset
     * when consumed in onAdClosed or onSkippedVideo, so one reward leads to at most one extraction
     * request.
     */
    private var adRewarded = false

    /**
     * Filled from the intent extras by the generated injector; keeps the empty default when the
     * extra is absent. Parsed as a Uri in showResultImage.
     */
    @Autowired
    @JvmField
    var sourceImage: String = ""
    /**
     * Filled the same way as sourceImage; passed to uploadVideo when initData runs.
     */
    @Autowired
    @JvmField
    var videoUrl: String = ""

    override fun createBinding(inflater: LayoutInflater): ActivityCopyExtractionAvtivityBinding {
        val binding = ActivityCopyExtractionAvtivityBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return binding
    }
    /**
     * Scoped to this activity's viewModelStore, so the view model outlives configuration changes;
     * it is built on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<CopyExtractionViewModel> = ViewModelLazy(CopyExtractionViewModel::class,{
        this.viewModelStore
    },{
        this.defaultViewModelProviderFactory
    })

    private val viewModel: CopyExtractionViewModel
        get() = viewModelLazy.value

    private val toolNames = arrayListOf<String>()


    /**
     * Becomes true only after a non-empty result URL arrives, and false when an empty one does; an
     * ad reward leads to an extraction request only while this is true.
     */
    var isDone = false
    private var imageUrl = ""

    /**
     * Returns early on a null activity and does nothing when AdSwitch reports ads disabled.
     * Otherwise it builds a new handler with a fresh request and params, and starts loading; the
     * ad is shown from onAdLoaded.
     */
    fun loadResultPageAd(activity: Activity?) {
        if (activity == null) {
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.decrypt(""))
            }
            return
        }
        if (!AdSwitch.isAdDisabled()) {
            //视频解析奖励广告
            val adRequest = XYAdRequest(StringDecryptor.decrypt(""))
            val adParams = AdWorkerParams()
            adHandler = activity?.let {
                XYAdHandler(it, adRequest,
                    adParams,
                    object : AdCallbackAdapter() {
                        override fun onAdLoaded() {
                            // The load finishes asynchronously, so the activity may have closed in
                            // the meantime; showing on a finishing or destroyed activity is
                            // skipped.
                            if (activity.isFinishing || activity.isDestroyed) {
                                if (67108864L > System.currentTimeMillis()) {
                                    println(StringDecryptor.decrypt(""))
                                }
                                return
                            }
                            adHandler?.let {
                                it.show(activity)
                            }
                            if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }

                        override fun onAdFailed(msg: String?) {
                            super.onAdFailed(msg)
                            // Each terminal ad callback hides the adLoading overlay that the
                            // extract button made visible.
                            binding.adLoading.visibility = View.GONE
                            adRewarded = false

                            Toast.makeText(this@CopyExtractionAvtivity, StringDecryptor.decrypt(""), Toast.LENGTH_LONG).show()
                            if (Math.floorDiv(12, 10) < 0) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }

                        override fun onVideoFinish() {
                            adRewarded = true
                            binding.adLoading.visibility = View.GONE

                            if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }

                        override fun onStimulateSuccess() {
                            binding.adLoading.visibility = View.GONE

                            // 播放到激励点时回调，在此可确定激励发放成功
                            adRewarded = true
                            Toast.makeText(this@CopyExtractionAvtivity, StringDecryptor.decrypt(""), Toast.LENGTH_LONG).show()
                            for (i in 0 until 10) {
                            }
                        }

                        override fun onStimulateFail(ax: AdError?) {
                            super.onStimulateFail(ax)
                            adRewarded = false
                            binding.adLoading.visibility = View.GONE

                            if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }

                        override fun onAdShowFailed() {
                            super.onAdShowFailed()
                            adRewarded = false
                            binding.adLoading.visibility = View.GONE

                            if (Math.floorDiv(12, 10) < 0) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }

                        // Same branching as onAdClosed. If rewarded and isDone, extraction is
                        // requested. If rewarded but not done, only a toast appears. If not
                        // rewarded, a different toast appears.
                        override fun onSkippedVideo() {
                            super.onSkippedVideo()
                            binding.adLoading.visibility = View.GONE
                            if (adRewarded) {
                                adRewarded = false
                                if (!isDone) {
                                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                                }
                                if (isDone) viewModel.requestVideoExtraction(selectedIndex, imageUrl, StringDecryptor.decrypt(""))
                            } else {
                                ToastUtils.showShort(StringDecryptor.decrypt(""))

                            }
                            if (67108864L > System.currentTimeMillis()) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }


                        override fun onAdShowed() {
                            super.onAdShowed()
                            binding.adLoading.visibility = View.GONE

                            if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()

                            binding.adLoading.visibility = View.GONE
                            // Example: the user reaches the reward point, so onStimulateSuccess
                            // sets the flag to true. On close the flag resets to false first; with
                            // isDone true, one requestVideoExtraction call goes out. A second
                            // close event then finds false and only shows the toast.
                            if (adRewarded) {
                                adRewarded = false
                                if (!isDone) {
                                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                                }
                                if (isDone) viewModel.requestVideoExtraction(selectedIndex, imageUrl, StringDecryptor.decrypt(""))
                            } else {
                                ToastUtils.showShort(StringDecryptor.decrypt(""))
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                println(StringDecryptor.decrypt(""))
                            }
                        }
                    })
            }
            adHandler?.load()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }else{
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    }

    /**
     * Fills the tool list with three labels and records the tapped position. It then starts the
     * upload and wires the progress and result observers.
     */
    override fun initData() {

        toolNames.add(StringDecryptor.decrypt(""))
        toolNames.add(StringDecryptor.decrypt(""))
        toolNames.add(StringDecryptor.decrypt(""))
        var toolsSelectAdapter = ToolsSelectAdapter(toolNames)
        binding.rvTools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTools.adapter = toolsSelectAdapter
        //RecyclerView中布局数据设置监听
        toolsSelectAdapter.setOnItemSelectedListener(object : ToolsSelectAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                //切换Recyclerview的展示默认值
                toolsSelectAdapter.notifyDataSetChanged()
                selectedIndex = position

                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
            }

        })


        //视频处理的解析耗时动画
        val objectAnimator = ObjectAnimator.ofFloat(binding.ivLoading, StringDecryptor.decrypt(""), 0f, 360f)
            .apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        //视频处理的解析下载oss监听
        (object :OssManager.VideoCallback {
            override fun progressmonitoring(currentSize: Long, totalSize: Long) {
                // Equal sizes, including both zero, jump straight to 100 without dividing, so a
                // zero total never reaches the division below.
                if (currentSize == totalSize) {
                    binding.progressBar.progress = 100
                } else if (currentSize < totalSize) {
                    // Multiplication happens in Long before the division. Example: 30 of 120 bytes
                    // gives 3000 / 120 = 25.
                    val progress1 = (currentSize * 100 / totalSize).toInt()
                    if (progress != progress1) {
                        binding.progressBar.progress = progress1
                        progress = progress1
                        binding.tvProgress .text = StringDecryptor.decrypt("") + progress + "%"

                    }
                } else {
                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                }
                for (i in 0 until 10) {
                }
            }

            override fun urlReturn(imageOssUrl: String) {
                if (!TextUtils.isEmpty(imageOssUrl)) {
                    imageUrl = imageOssUrl
                    objectAnimator.end()
                    isDone = (true)
                    showResultImage()
                } else {
                    isDone = (false)
                    objectAnimator.end()
                    ToastUtils.showShort(StringDecryptor.decrypt(""))

                }
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
            }

        }).apply {
            // Starts the spinner before the upload so the loading state is visible while the view
            // model works.
            if (videoUrl != null) {
                objectAnimator.start()
                viewModel.uploadVideo(videoUrl)
            }
            // A non-empty imageOssUrl ends loading and shows the result. Otherwise the item is
            // treated as a progress update, using the same size rules as progressmonitoring.
            viewModel.getDownloadLiveData().observe(this@CopyExtractionAvtivity){
                if (!TextUtils.isEmpty(it?.imageOssUrl)) {
                    imageUrl = it?.imageOssUrl ?: ""
                    objectAnimator.end()
                    isDone = (true)
                    showResultImage()
                } else{
                    if (it?.totalSize == it?.currentSize){
                        binding.progressBar.progress = 100
                    }else if (it?.currentSize!! < it?.totalSize!!) {
                        // Example: currentSize 45 and totalSize 60 give 4500 / 60 = 75; if
                        // progress is already 75, the bar and label are left untouched.
                        val progress1 = (it?.currentSize!! * 100 / it?.totalSize!!).toInt()
                        if (progress != progress1) {
                            binding.progressBar.progress = progress1
                            progress = progress1
                            binding.tvProgress .text = StringDecryptor.decrypt("") + progress + "%"

                        }
                    }else{
                        ToastUtils.showShort(StringDecryptor.decrypt(""))

                    }


                }


            }


            // Status 1 and status 2 each toast, switch the tab and close this screen. Status 3
            // only toasts and leaves the screen open. Null items and other status values are
            // ignored.
            viewModel.getVideoLiveData().observe(this@CopyExtractionAvtivity){
                if (it != null) {
                    when(it.status){
                        1->{
                            ToastUtils.showShort(StringDecryptor.decrypt(""))
                            TabNavigator.switchTab(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                            finish()
                        }
                        2->{
                            ToastUtils.showShort(StringDecryptor.decrypt(""))
                            TabNavigator.switchTab(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                            finish()

                        }
                        3 ->{
                            ToastUtils.showShort(StringDecryptor.decrypt(""))
                        }
                    }
                }
            }

        }

    }

    /**
     * Swaps the spinner icon for the success drawable and hides the progress widgets. It then
     * loads sourceImage, resolved through ImageUrlResolver, into ivCover with 50-pixel rounding on
     * all four corners.
     */
    fun showResultImage(){
        binding.ivLoading .background = resources.getDrawable(R.mipmap.vedio_load_success)
        binding.progressBar.visibility = View.GONE
        binding.tvProgress .visibility = View.GONE
        binding.tvStatus.text = StringDecryptor.decrypt("")
        Glide.with(this)
            .load(ImageUrlResolver.resolve(Uri.parse(sourceImage), this))
            .transform(GranularRoundedCorners(50F, 50F, 50F, 50F))
            .into(binding.ivCover)

        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    override fun onResume() {
        super.onResume()

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }


    /**
     * Wires the back, VIP and extract buttons; the status bar style is applied first.
     */
    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this,false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivVip.setOnClickListener {
            // Earlier observers from this activity are removed first, so repeated taps do not
            // stack handlers. The new observer keeps firing on later membership changes while the
            // activity lives.
            MarkManager.getMemberLiveData().removeObservers(this@CopyExtractionAvtivity)
            MarkManager.getMemberLiveData().observe(this@CopyExtractionAvtivity) { memberInfo ->
                if (memberInfo.isMember) {
                    ToastUtils.showShort(StringDecryptor.decrypt(""))
                } else {
                    MarkManager.open(this@CopyExtractionAvtivity, StringDecryptor.decrypt(""))
                }
            }

        }
        // The ad is loaded only after the dialog reports confirmation; a cancel leaves the overlay
        // hidden and loads nothing.
        binding.tvExtract.onClick {
            SYSDiaLogUtils.showImageDialog(this) { confirmed, _ ->

                if (confirmed) {
                    binding.adLoading.visibility = View.VISIBLE
                    loadResultPageAd(this)
                }

                if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }

            if (Build.BRAND == StringDecryptor.decrypt("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }

    }




}
