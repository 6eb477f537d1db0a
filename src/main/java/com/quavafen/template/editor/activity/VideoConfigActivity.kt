/*
 * Collects the settings for one video generation, waits for a rewarded ad, then sends a request
 * through ProcessViewModel and finishes the screen when the result code is 0. Text, an optional
 * image, a mode, a music choice and a watermark toggle are held in fields. A picked image is
 * uploaded at once, and its remote URL is stored when the upload result arrives. The generate
 * button shows a confirm dialog and loads the ad. The ad callbacks set and consume the rewarded
 * flag, and whichever of skip or close runs first while the flag is set validates the inputs and
 * sends the request.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityVideoConfigBinding
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.bean.VdeioDowBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.quavafen.template.util.SYSDiaLogUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.tools.base.utils.SensorDataKtxUtils
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdSwitch
import unnamed.AdWorkerParams
import unnamed.FilePathResolver
import unnamed.GlideImageLoader
import unnamed.MarkManager
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/** Video generation settings: the text, an optional image (uploaded), the mode, music, watermark; generate after a rewarded ad. */
class VideoConfigActivity : AbstractActivity<ActivityVideoConfigBinding>() {
    /**
     * Local path of the chosen image, set by ARouter's autowiring or by a pick; a non-empty value
     * makes needsImage true and requires a finished upload before generating.
     */
    @JvmField
    @Autowired
    var imagePath = ""

    /**
     * Text sent with the request; editing or clearing it refreshes the preview and the character
     * counter.
     */
    @JvmField
    @Autowired
    var text = ""

    @JvmField
    @Autowired
    var title = ""

    @JvmField
    @Autowired
    var styleName = ""

    /**
     * Default music; it is also the initial musicId and the value restored by tapping tvZhiNeng.
     */
    @JvmField
    @Autowired
    var musicName = ""

    @JvmField
    @Autowired
    var templateName = ""

    /**
     * Passed unchanged as the style argument of requestResult.
     */
    @JvmField
    @Autowired
    var styleType = 0

    val viewModel: ProcessViewModel by viewModels()
    /**
     * Kept so onAdLoaded can show the ad it loaded; each loadResultPageAd replaces it.
     */
    var adHandler: XYAdHandler? = null
    /**
     * Remote URL of the uploaded image. It is emptied when a new image is picked, so an empty
     * value with an image chosen means the upload has not finished and generation is refused.
     */
    var imageUrl = ""
    /**
     * Set by onStimulateSuccess and onVideoFinish, cleared by onAdShowed and onAdFailed, and
     * consumed by the first skip or close handler that finds it set.
     */
    private var rewarded = false
    /**
     * 0 or 1 from switchMode, sent as the scene type.
     */
    private var sceneType = 0
    /**
     * An empty value means no music.
     */
    private var musicId = ""
    private var watermarkOff = false
    /**
     * Mirrors the member live data; it stays false until the first value arrives.
     */
    private var member = false

    override fun createBinding(inflater: LayoutInflater): ActivityVideoConfigBinding =
        ActivityVideoConfigBinding.inflate(inflater)

    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this, false)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = title
        refreshTextView()
        binding.ivEdit.setOnClickListener {
            showTextEditor { text ->
                this.text = text
                refreshTextView()
            }
        }
        binding.ivClear.setOnClickListener {
            text = ""
            refreshTextView()
        }
        binding.iconJia.setOnClickListener {
            // Request code 1 is the one onActivityResult checks before accepting the pick.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }
        binding.ivManHua.setOnClickListener { switchMode(0) }
        binding.ivJieYa.setOnClickListener { switchMode(1) }
        // Mode 0 is selected on entry.
        switchMode(0)
        // Music defaults to musicName; tvNotMusic clears the choice and tvZhiNeng restores it,
        // with no view change in either case.
        musicId = musicName
        binding.tvZhiNeng.text = musicName
        binding.tvNotMusic.setOnClickListener { musicId = "" }
        binding.tvZhiNeng.setOnClickListener { musicId = musicName }
        binding.ivCheck.setOnClickListener {
            watermarkOff = !watermarkOff
            binding.ivCheck.setBackgroundResource(
                if (watermarkOff) R.mipmap.icon_mv_vedio_check_true else R.mipmap.icon_mv_vedio_check
            )
        }
        // Bound to this activity's lifecycle, so member only updates while the screen is active.
        MarkManager.getMemberLiveData().observe(this) { info: MemberInfo -> member = info.isMember }
        binding.ivVip.setOnClickListener {
            // Non-members are sent to MarkManager.open; members only get a toast.
            if (!member) MarkManager.open(this, StringDecoder.decode("")) else ToastUtils.showShort(StringDecoder.decode(""))
        }
        binding.ivBtn.setOnClickListener {
            // Only a confirmed dialog shows the loading view and starts the ad; every ad callback
            // except onAdLoaded hides that view again.
            SYSDiaLogUtils.showImageDialog(this) { confirmed, _ ->
                if (confirmed) {
                    binding.loadingView.visibility = View.VISIBLE
                    loadResultPageAd(this)
                }
            }
        }
    }

    override fun initData() {
        viewModel.imageUrlLiveData.observe(this) { bean: VdeioDowBean? ->
            if (bean != null) imageUrl = bean.imageOssUrl
        }
        viewModel.resultLiveData.observe(this) { bean: ResultBean? ->
            if (bean != null && bean.code == 0) finish() else if (bean != null) ToastUtils.showShort(bean.msg)
        }
        // A preset image is shown and uploaded as soon as the screen starts.
        if (imagePath.isNotEmpty()) showImage(imagePath)
    }

    /**
     * True only between a reward callback and the next handler that consumes the flag.
     */
    fun isEligible(): Boolean = rewarded

    fun setRewarded(rewarded: Boolean) {
        this.rewarded = rewarded
    }

    /** An image was chosen: it must be uploaded before generating. */
    fun needsImage(): Boolean = imagePath.isNotEmpty()

    /**
     * The fixed output size, 720 by 1280, comes from the companion constants.
     */
    fun getTemplateWidth(): Int = TEMPLATE_WIDTH

    fun getTemplateHeight(): Int = TEMPLATE_HEIGHT

    fun getSceneType(): Int = sceneType

    fun getFormat(): Int = VIDEO_FORMAT

    fun getMusicId(): String = musicId

    fun isVip(): Boolean = member

    fun isWatermarkOff(): Boolean = watermarkOff

    private fun refreshTextView() {
        // The counter shows the untrimmed length, while the generate check counts trimmed
        // characters, so a padded text can show more than 20 and still be refused.
        binding.tvContent.text = text
        binding.tvFontCount.text = text.length.toString()
    }

    /**
     * Cancel leaves the text unchanged; only OK hands the new text to onText.
     */
    private fun showTextEditor(onText: (String) -> Unit) {
        val edit = EditText(this)
        edit.setText(text)
        AlertDialog.Builder(this).setView(edit)
            .setPositiveButton(android.R.string.ok) { _, _ -> onText(edit.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Stores the mode and highlights the matching image; only 0 and 1 select an image, and any
     * other value selects none.
     */
    private fun switchMode(mode: Int) {
        sceneType = mode
        binding.ivManHua.setImageResource(if (mode == 0) R.drawable.editor_man_hua_selected else R.drawable.editor_man_hua)
        binding.ivJieYa.setImageResource(if (mode == 1) R.drawable.editor_jie_ya_selected else R.drawable.editor_jie_ya)
    }

    private fun showImage(path: String) {
        imagePath = path
        // Cleared so a URL from an earlier image is not sent with this one; it is set again when
        // this upload's result arrives.
        imageUrl = ""
        GlideImageLoader.loadLocalFileDefault(this, path, binding.ivBg)
        viewModel.uploadImage(path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only request 1 with RESULT_OK and a content URI counts; a URI the resolver cannot turn
        // into a path is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && uri != null) {
            FilePathResolver.getPath(contentResolver, uri, this)?.let { showImage(it) }
        }
    }

    fun loadResultPageAd(activity: Activity?) {
        // With no activity, or with ads disabled, nothing loads and no callback follows.
        if (activity == null || AdSwitch.isAdDisabled()) return
        val owner = this
        // The handler reports the ad's progress through these callbacks; owner is this activity,
        // used to reach its fields from inside the object.
        adHandler = XYAdHandler(activity, XYAdRequest(StringDecoder.decode("")), AdWorkerParams(), object : AdCallbackAdapter() {
            // Handled the same way as a close. Without a reward it shows a toast. With one, it
            // clears the flag first, so a new reward is needed even if a check below fails.
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                owner.binding.loadingView.visibility = View.GONE
                if (!owner.isEligible()) ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                else {
                    owner.setRewarded(false)
                    if (TextUtils.isEmpty(owner.text)) {
                        ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                        if ((67108864.toLong() > System.currentTimeMillis())) {
                            kotlin.io.println(StringDecoder.decode(""))
                        }
                        return
                    }
                    // The length check below works on the trimmed text: padded "  hello world  "
                    // counts as 11 characters and is refused, while 21 letters pass.
                    val text = owner.text
                    if (text == null) {
                        val e = NullPointerException(StringDecoder.decode(""))
                        if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                            kotlin.io.println(StringDecoder.decode(""))
                        }
                        throw e
                    }
                    // The text must be longer than 20 characters after trimming.
                    if (text.trim().length <= 20) {
                        ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                        if (Math.floorDiv(12, 10) < 0) {
                            kotlin.io.println(StringDecoder.decode(""))
                        }
                        return
                    }
                    // With an image chosen, an empty imageUrl means the upload result has not
                    // arrived, so the request waits for another reward.
                    if (owner.needsImage()) {
                        if (TextUtils.isEmpty(
                                owner.imageUrl
                            )
                        ) {
                            ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                            if ((67108864.toLong() > System.currentTimeMillis())) {
                                kotlin.io.println(StringDecoder.decode(""))
                            }
                            return
                        }
                    } else owner.imageUrl = ""
                    SensorDataKtxUtils.trackEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    // Sends the 720 by 1280 size, style, scene, format, text, music, image URL,
                    // membership and watermark choice; the result comes back through
                    // resultLiveData.
                    owner.viewModel.requestResult(
                        owner.getTemplateWidth(),
                        owner.getTemplateHeight(),
                        owner.styleType,
                        owner.getSceneType(),
                        owner.getFormat(),
                        owner.text,
                        owner.getMusicId(),
                        owner.imageUrl,
                        owner.isVip(),
                        owner.isWatermarkOff()
                    )
                }
                var i = 0
                while (i < 10) i++
            }

            // Only hides the loading view; the rewarded flag is left as it was.
            override fun onAdShowFailed() {
                super.onAdShowFailed()
                owner.binding.loadingView.visibility = View.GONE
                if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
            }

            // Marks the reward earned; the request itself waits for the skip or close handler.
            override fun onStimulateSuccess() {
                owner.binding.loadingView.visibility = View.GONE
                owner.setRewarded(true)
                Toast.makeText(owner, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                if ((67108864.toLong() > System.currentTimeMillis())) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
            }

            // Also marks the reward earned, so either this callback or onStimulateSuccess is
            // enough.
            override fun onVideoFinish() {
                owner.setRewarded(true)
                owner.binding.loadingView.visibility = View.GONE
                if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
            }

            // Clears any reward left from before, so the flag only reflects this showing.
            override fun onAdShowed() {
                super.onAdShowed()
                owner.setRewarded(false)
                owner.binding.loadingView.visibility = View.GONE
                var i = 0
                while (i < 10) i++
            }

            // If both skip and close run after one reward, the first consumes the flag and sends
            // the request, and the second finds no reward and shows a toast.
            override fun onAdClosed() {
                super.onAdClosed()
                owner.binding.loadingView.visibility = View.GONE
                if (!owner.isEligible()) ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                else {
                    owner.setRewarded(false)
                    if (TextUtils.isEmpty(owner.text)) {
                        ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                        if ((67108864.toLong() > System.currentTimeMillis())) {
                            println(StringDecoder.decode(""))
                        }
                        return
                    }
                    val text = owner.text
                    if (text == null) {
                        val e = NullPointerException(StringDecoder.decode(""))
                        if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                            println(StringDecoder.decode(""))
                        }
                        throw e
                    }
                    // The text must be longer than 20 characters after trimming.
                    if (text.trim().length <= 20) {
                        ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                        if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                            println(StringDecoder.decode(""))
                        }
                        return
                    }
                    if (owner.needsImage()) {
                        if (TextUtils.isEmpty(
                                owner.imageUrl
                            )
                        ) {
                            ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                            run {
                                var i = 0
                                while (i < 10) {
                                    i++
                                }
                            }
                            return
                        }
                    } else owner.imageUrl = ""
                    SensorDataKtxUtils.trackEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                    )
                    owner.viewModel.requestResult(
                        owner.getTemplateWidth(),
                        owner.getTemplateHeight(),
                        owner.styleType,
                        owner.getSceneType(),
                        owner.getFormat(),
                        owner.text,
                        owner.getMusicId(),
                        owner.imageUrl,
                        owner.isVip(),
                        owner.isWatermarkOff()
                    )
                }
                if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
            }

            override fun onAdLoaded() {
                // The ad is shown only to an activity that is still alive; otherwise the loaded ad
                // is not shown.
                if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    if ((67108864.toLong() > System.currentTimeMillis())) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
                owner.adHandler?.show(activity)
                if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onAdFailed(msg: String?) {
                // Load failures show a long toast, clear the reward and hide the loading view.
                super.onAdFailed(msg)
                Toast.makeText(owner, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                owner.setRewarded(false)
                owner.binding.loadingView.visibility = View.GONE
                if ((Math.floorDiv(12, 10) < 0)) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onStimulateFail(error: AdError?) {
                // Only hides the loading view; the flag stays as it was set.
                super.onStimulateFail(error)
                owner.binding.loadingView.visibility = View.GONE
                if ((67108864.toLong() > System.currentTimeMillis())) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        adHandler?.load()
    }

    private companion object {
        /**
         * Fixed width and height sent with every request, with format 0.
         */
        const val TEMPLATE_WIDTH = 720
        const val TEMPLATE_HEIGHT = 1280
        const val VIDEO_FORMAT = 0
    }
}
