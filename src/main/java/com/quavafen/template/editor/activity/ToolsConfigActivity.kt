/*
 * Lets the user pick theme and style tags and a duration, then sends them as a prompt to an AI
 * chat completion and shows the reply. The send follows a confirm dialog and, unless ads are
 * switched off, a rewarded ad. initData fills two tag grids and their edit fields, and the fields'
 * text watchers keep themeTags and styleTags equal to what is shown. The start button goes through
 * loadResultPageAd, whose ad callbacks gate requestAiCompletion on rewardGranted; showLoading sets
 * isAnimating, which blocks a second start. A separate bus event submits templateId, the tags and
 * durationMs through ProcessViewModel, and a non-null result closes the page and switches tab.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.core.bus.LiveDataBus
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIAdType
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIRole
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityToolConfigBinding
import com.quavafen.template.editor.adapter.ToolsThemeAdapter
import com.quavafen.template.editor.bean.ToolsThemeBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.SensorDataKtxUtils
import com.tools.base.utils.ext.afterTextChanged
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.onClick
import com.tools.base.utils.ext.show
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.ContextNavigator
import unnamed.MarkManager
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.TabNavigator
import java.util.ArrayList
import java.util.LinkedList

/**
 * 配置页面
 *
 */
@Route(path = "/process/ToolsConfigActivity")
class ToolsConfigActivity : AbstractActivity<ActivityToolConfigBinding>() {
    /**
     * Read once in initView: true shows the theme icon and tag section, false hides both.
     */
    @JvmField
    @Autowired
    var isEditMode = false

    /**
     * Passed unchanged to submitResult when the bus event arrives.
     */
    @JvmField
    @Autowired
    var templateId = ""

    /**
     * Comma-joined theme tags. initData replaces the routed value with one random list name; after
     * that every edit of tvEdit1 overwrites it and grid picks append to it.
     */
    @JvmField
    @Autowired
    var themeTags = ""

    /**
     * Comma-joined style tags. A non-empty stored preference replaces the routed value: matching
     * one of three decoded keys picks a list name, any other value clears it.
     */
    @JvmField
    @Autowired
    var styleTags = ""

    /**
     * Starts at 1000 and is changed only by the seek bar, which snaps it to 1000, 1250, 1500, 1750
     * or 2000; it goes into both the prompt and submitResult.
     */
    @JvmField
    @Autowired
    var durationMs: Int = 1000

    /**
     * Shown as the title and inserted into the prompt. Comparisons with a decoded string decide
     * whether themeTags are submitted and which tracking event fires.
     */
    @JvmField
    @Autowired
    var sourcePage = ""

    private var isInitialized = false

    // 广告
    private var adHandler: XYAdHandler? = null

    /**
     * Set by onStimulateSuccess or onVideoFinish and cleared by onAdShowed and each failure
     * callback. It is consumed on close or skip to decide whether the AI request runs.
     */
    private var rewardGranted = false

    /**
     * Snapshot of tvEdit1 taken at the start of requestAiCompletion and placed into the prompt;
     * styleInput below does the same for tvEdit2.
     */
    private var themeInput: String = ""

    private var styleInput: String = ""

    /**
     * Kept current by the member LiveData observer. False makes ivVip open MarkManager; true shows
     * a toast instead.
     */
    var member = true

    private var themeAdapter: ToolsThemeAdapter? = null

    private var styleAdapter: ToolsThemeAdapter? = null


    private var themeList: ArrayList<ToolsThemeBean> = ArrayList()

    private var styleList: ArrayList<ToolsThemeBean> = ArrayList()

    /**
     * True from showLoading until the animation listener reports end or cancel. While it is true,
     * the start button only shows a toast.
     */
    var isAnimating = false // 是否在播放动画

    /**
     * Limit of 12 characters per edit field; for example, a 15-character paste is cut back to its
     * first 12 by the text watchers.
     */
    private val maxTextLength = 12

    private val viewModel by viewModels<ProcessViewModel>()

    /**
     * Shows rvContainer and plays the composition in pvImage; requestAiCompletion's callbacks stop
     * it.
     */
    private fun showLoading() {
        isAnimating = true
        val composition = PAGFile.Load(assets, StringDecoder.decode(""))
        binding.rvContainer.visibility = View.VISIBLE
        binding.pvImage.setComposition(composition)
        // A repeat count of -1 keeps the animation looping, so isAnimating stays true until the
        // end or cancel callback runs.
        binding.pvImage.setRepeatCount(-1)
        binding.pvImage.play()
        binding.pvImage.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {
                binding.rvContainer.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(view: PAGView) {
                isAnimating = false
                binding.rvContainer.visibility = View.GONE
            }

            override fun onAnimationCancel(view: PAGView) {
                isAnimating = false
                binding.rvContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(view: PAGView) {
            }

        })


    }


    override fun createBinding(inflater: LayoutInflater): ActivityToolConfigBinding {
        return ActivityToolConfigBinding.inflate(inflater)
    }

    /**
     * Runs the two list setups before writing into their edit fields, then installs the duration
     * seek bar.
     */
    override fun initData() {
        // 设置顶部标题
        binding.tvTitle.text = sourcePage
        // 第一个模块
        themeList = ToolsThemeBean.getList(this, StringDecoder.decode(""))
        // The text watcher must exist before the setText below, so the initial text also updates
        // the counter label and themeTags.
        initFirstThemeList()
        // Picks a random index in 0..lastIndex; an empty themeList gives an empty range, and
        // random() would throw.
        themeTags = themeList[(0..themeList.lastIndex).random()].name
        binding.tvEdit1.setText(themeTags)
        // 第二个模块
        styleList = ToolsThemeBean.getList(this, StringDecoder.decode(""))
        initSecondThemeList()
        // 风格非手动设置
        val themeStr = PreferenceStore.getString(StringDecoder.decode(""), StringDecoder.decode(""))
        if (!TextUtils.isEmpty(themeStr)) {
            styleTags = when (themeStr) {
                // The second branch reads index 6, so styleList needs at least seven items when
                // that key matches.
                StringDecoder.decode("") -> styleList[0].name
                StringDecoder.decode("") -> styleList[6].name
                StringDecoder.decode("") -> styleList[3].name
                else -> {
                    ""
                }
            }
        }
        // Goes through the second watcher just installed, so the counter and styleTags follow the
        // preset.
        binding.tvEdit2.setText(styleTags)
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Starts at 0, so a first drag into a rejected range sends the bar back to 0 until a
            // value has been accepted.
            private var previousProgress = 0
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Setting seekBar.progress below calls this listener again with fromUser false,
                // and this check stops that call from snapping again.
                if (fromUser) {
                    // Only these bands are accepted. For example, 1120 falls in none of them, so
                    // the else branch restores previousProgress.
                    if (progress in 900..1100 || progress in 1200..1300 || progress in 1450..1550
                        || progress in 1650..1850 || progress in 1900..2000
                    ) {
                        // Maps an accepted value to its snap point: 1700 gives 1750, and 1950
                        // skips the earlier branches and gives 2000.
                        val newProgress = when (progress) {
                            in 900..1150 -> 1000
                            in 1200..1350 -> 1250
                            in 1450..1550 -> 1500
                            in 1650..1850 -> 1750
                            in 1800..2000 -> 2000
                            else -> previousProgress
                        }
                        ToastUtils.showShort(newProgress.toString())
                        durationMs = newProgress
                        seekBar.progress = newProgress
                        previousProgress = newProgress
                    } else {
                        seekBar.progress = previousProgress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }


            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }


    override fun initView() {
        // 状态栏
        StatusBarHelper.applyStatusBarStyle(this, false)
        // Theme icon and tag section are visible only in edit mode.
        if (!isEditMode) {
            hide(binding.ivTheme)
            hide(binding.llTheme)
        } else {
            show(binding.ivTheme)
            show(binding.llTheme)
        }
        // 设置相关的事件处理
        binding.ivBack.setOnClickListener {
            finish() // 关闭当前页
        }
        binding.ivFeedback.setOnClickListener {
            ContextNavigator.openFeedback(this)
        }
        binding.ivBtn.setOnClickListener {
            // Blocks a new request while the loading animation still runs.
            if (isAnimating) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            // Only a confirmed dialog shows loadingView and starts the ad flow; cancelling does
            // nothing.
            SYSDiaLogUtils.showImageDialog(this) { confirmed, _ ->
                if (!confirmed) return@showImageDialog
                binding.loadingView.visibility = View.VISIBLE
                loadResultPageAd(this)
            }
        }

        MarkManager.getMemberLiveData().observe(this) { memberInfo ->
            this.member = memberInfo.isMember
        }
        binding.ivVip.setOnClickListener {
            if (!member) {
                MarkManager.open(this, StringDecoder.decode(""))
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        // 收到事件后提交结果
        LiveDataBus.observe<Int>(StringDecoder.decode(""), this) {
            // Only this decoded source page submits themeTags; every other source submits an empty
            // theme.
            if (sourcePage == StringDecoder.decode("")) {
                viewModel.submitResult(
                    templateId,
                    themeTags,
                    styleTags,
                    durationMs,
                )
            } else {
                viewModel.submitResult(
                    templateId,
                    "",
                    styleTags,
                    durationMs,
                )
            }
        }

        // Swaps the field's background between blue and gray as focus comes and goes; the tvEdit2
        // listener below does the same for line1.
        binding.tvEdit1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.llEdit1.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_blue_edit)
            } else {
                binding.llEdit1.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_gray_edit)
            }
        }

        binding.tvEdit2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.line1.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_blue_edit)
            } else {
                binding.line1.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_gray_edit)
            }
        }

        // 观察结果变化
        viewModel.resultLiveData.observe(this) { result ->
            if (result != null) {
                // 处理结果
                SensorDataKtxUtils.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                // Toasts and finishes this page, then switches the tab, after tracking the event.
                ToastUtils.showShort(StringDecoder.decode(""))
                finish()
                TabNavigator.switchTab(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }

        // Empties the result text only when it has content.
        onClick(binding.ivClear) {
            if (!TextUtils.isEmpty(binding.tvContent.text)) {
                binding.tvContent.setText("")
            }
        }
        // Copies the result text only when it is non-empty.
        onClick(binding.ivSuccessCopy) {
            if (!TextUtils.isEmpty(binding.tvContent.text)) {
                copyToClipboard(StringDecoder.decode(""), binding.tvContent.text.toString(), this)
            }
        }


    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 初始化第一个模块的列表及输入监听
     */
    private fun initFirstThemeList() {
        // Grid taps on this adapter go to selectFirstTheme, which appends the picked name.
        themeAdapter = ToolsThemeAdapter(themeList)
        themeAdapter?.setOnItemSelectedListener(object :
            ToolsThemeAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                selectFirstTheme(position)
            }
        })

        // Four tag cells per row.
        binding.rvCategory1.layoutManager = GridLayoutManager(this, 4)
        binding.rvCategory1.adapter = themeAdapter
        themeAdapter?.notifyDataSetChanged()
        // 第一个模块文本输入监听
        afterTextChanged(binding.tvEdit1) { s ->
            s?.let {
                // 超过最大长度时截断
                if (it.length > maxTextLength) {
                    ToastUtils.showShort(StringDecoder.decode("") + maxTextLength)
                    // Deletes in place in the Editable, so the field itself shrinks to
                    // maxTextLength before the count is shown.
                    it.delete(maxTextLength, it.length)
                }
                // 文字数量
                binding.tvFontCount1.text = (it.length).toString() + StringDecoder.decode("")
                // 光标位置保持在文本末尾
                binding.tvEdit1.setSelection(it.length)
                // Stores the text after truncation, so themeTags never holds more than
                // maxTextLength characters.
                themeTags = it.toString()
            }
        }
    }

    /**
     * Same setup as initFirstThemeList, but for styleList, rvCategory2, tvEdit2 and styleTags.
     */
    private fun initSecondThemeList() {
        styleAdapter = ToolsThemeAdapter(styleList)
        styleAdapter?.setOnItemSelectedListener(object :
            ToolsThemeAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                selectSecondTheme(position)
            }
        })

        binding.rvCategory2.layoutManager = GridLayoutManager(this, 4)
        binding.rvCategory2.adapter = styleAdapter
        styleAdapter?.notifyDataSetChanged()
        // 第二个模块文本输入监听
        afterTextChanged(binding.tvEdit2) { s ->
            s?.let {
                // 超过最大长度时截断
                if (it.length > maxTextLength) {
                    ToastUtils.showShort(StringDecoder.decode("") + maxTextLength)
                    it.delete(maxTextLength, it.length)
                }
                // 文字数量
                binding.tvFontCount2.text = (it.length).toString() + StringDecoder.decode("")
                // 光标位置保持在文本末尾
                binding.tvEdit2.setSelection(it.length)
                styleTags = it.toString()
            }
        }
    }

    /**
     * Appends the tapped name to themeTags with a comma. For example, "A" plus a pick of "B" gives
     * "A,B".
     */
    private fun selectFirstTheme(position: Int) {
        val bean = themeAdapter?.getItem(position)
        if (bean != null) {
            if (themeTags.isEmpty()) {
                themeTags = bean.name
            } else {
                // contains checks substrings, so a name that appears inside an existing tag is
                // also reported as already present.
                if (themeTags.contains(bean.name)) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    themeTags = themeTags + "," + bean.name
                }
            }
            // Writing the field runs its watcher, which may cut the joined text to 12 characters
            // and store that cut value back into themeTags.
            binding.tvEdit1.setText(themeTags)

        }
    }

    /**
     * Mirror of selectFirstTheme for styleTags and tvEdit2.
     */
    private fun selectSecondTheme(position: Int) {
        val bean = styleAdapter?.getItem(position)
        if (bean != null) {
            if (styleTags.isEmpty()) {
                styleTags = bean.name
            } else {
                if (styleTags.contains(bean.name)) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    styleTags = styleTags + "," + bean.name
                }
            }
            binding.tvEdit2.setText(styleTags)

        }
    }

    /**
     * 复制内容
     */
    fun copyToClipboard(label: String, text: String, context: Context) {
        // Looks up the clipboard service by a decoded name and casts it to ClipboardManager.
        val clipboard = context.getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort(StringDecoder.decode(""))
    }

    fun getThemeInput(): String {
        return themeInput
    }

    fun setThemeInput(themeInput: String) {
        this.themeInput = themeInput
    }

    fun getStyleInput(): String {
        return styleInput
    }

    fun setStyleInput(styleInput: String) {
        this.styleInput = styleInput
    }

    // 调用AI获取数据
    fun requestAiCompletion() {
        // A null field text falls back to a decoded string; the same applies to styleInput.
        themeInput = binding.tvEdit1.text?.toString() ?: StringDecoder.decode("")
        styleInput = binding.tvEdit2.text?.toString() ?: StringDecoder.decode("")
        // Builds the user prompt in fixed order: sourcePage, durationMs, themeInput, then
        // styleInput, each between decoded fragments.
        val prompt =
            StringDecoder.decode("") + sourcePage + StringDecoder.decode("") + durationMs +
                StringDecoder.decode("") + themeInput + StringDecoder.decode("") + styleInput +
                StringDecoder.decode("")
        binding.tvTContent.text = StringDecoder.decode("")
        // A system message goes first, then the user prompt.
        val messages: MutableList<PAIMessage> = LinkedList()
        (PAIMessage.Builder().role(PAIRole.System)
            .content(StringDecoder.decode(""))
            .build()).let {
            messages.add(it)
        }
        (PAIMessage
            .Builder().role(PAIRole.User)
            .content(prompt).build()).let {
            messages.add(it)
        }
        // Limits the reply to 1000 tokens and turns streaming off.
        val config = PAIChatConfig
            .Builder()
            .maxTokens(1000)
            .stream(false)
            .build()
        val request = PAIChatCompletionsReq.Builder()
            .messages(messages)
            .config(config).build()

        val service = PAISdk.service()
        // Both callbacks stop pvImage, which ends the loop started in showLoading.
        service.chatCompletions(request, object : IPAIService.IPAIChatCompletionsCallback {
            override fun onEvent(
                model: PAIChatCompletionsModel?, paiOthers: PAIOthers?,
            ) {
                //请求成功
                binding.pvImage.stop()
                binding.ivSuccessCopy.visibility = View.VISIBLE
                binding.tvTContent.setText(StringDecoder.decode(""))
                // Shows the first choice's content; a null model, choice or message leaves the
                // text null.
                binding.tvContent.text = model?.getChoices()?.get(0)?.getMessage()?.getContent()
            }

            override fun onFailure(error: PAIError?) {
                //请求失败
                binding.pvImage.stop()
                ToastUtils.showShort(error?.msg)
            }
        })
    }


    /**
     * 加载结果页广告
     */
    fun loadResultPageAd(activity: Activity?) {
        // A null activity returns before any view is touched.
        if (activity == null) return
        // With ads switched off, the reward gate is skipped: the overlay is hidden, old output
        // cleared and the AI request sent at once.
        if (AdSwitch.isAdDisabled()) {
            binding.loadingView.visibility = View.GONE
            binding.ivSuccessCopy.visibility = View.GONE
            binding.tvContent.setText("")
            showLoading()
            requestAiCompletion()
            return
        }
        val request = XYAdRequest(StringDecoder.decode(""))
        val adParams = AdWorkerParams()
        // rewardGranted drives this flow: the reward callbacks set it, and close or skip then
        // decides whether to run the request.
        adHandler = XYAdHandler(activity, request, adParams, object : AdCallbackAdapter() {
            override fun onAdShowed() {
                super.onAdShowed()
                // Reports the ad's ecpm to PAISdk only when adInfo exists and ecpm is non-empty.
                if (adHandler?.adInfo != null) {
                    if (!TextUtils.isEmpty(adHandler?.adInfo?.ecpm)) {
                        PAISdk.service().onCustomAdShow(
                            PAIAdType.PAI_AD_TYPE_REWARD_VIDEO,
                            adHandler?.adInfo?.ecpm
                        )
                    }
                }
                // Each showing starts without a reward.
                rewardGranted = false
                binding.loadingView.visibility = View.GONE
            }


            // A load failure shows a long toast, resets the reward and hides the overlay.
            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                Toast.makeText(
                    this@ToolsConfigActivity,
                    StringDecoder.decode(""),
                    Toast.LENGTH_LONG
                ).show()
                rewardGranted = false
                binding.loadingView.visibility = View.GONE
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                rewardGranted = false
                binding.loadingView.visibility = View.GONE
            }


            override fun onAdLoaded() {
                // Shows the ad only if the activity is still alive.
                if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    return
                }
                adHandler?.show(activity)
            }

            override fun onStimulateFail(ax: AdError?) {
                super.onStimulateFail(ax)
                rewardGranted = false
                binding.loadingView.visibility = View.GONE
            }

            // Marks the reward and shows a long toast; the request waits until the ad closes or is
            // skipped.
            override fun onStimulateSuccess() {
                binding.loadingView.visibility = View.GONE
                rewardGranted = true
                Toast.makeText(
                    this@ToolsConfigActivity,
                    StringDecoder.decode(""),
                    Toast.LENGTH_LONG
                ).show()
            }

            // Finishing the video also counts as earning the reward.
            override fun onVideoFinish() {
                binding.loadingView.visibility = View.GONE
                rewardGranted = true
            }

            // Tells PAISdk the ad closed, then runs the request only if a reward was earned and
            // clears the flag first.
            override fun onAdClosed() {
                super.onAdClosed()
                PAISdk.service()
                    .onCustomAdClose(PAIAdType.PAI_AD_TYPE_REWARD_VIDEO)
                binding.loadingView.visibility = View.GONE
                if (rewardGranted) {
                    rewardGranted = false
                    // Which tracking event fires depends on sourcePage.
                    if (sourcePage == StringDecoder.decode("")) {
                        SensorDataKtxUtils.trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )

                    } else {
                        SensorDataKtxUtils.trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                    // Hides the copy button and clears old output before the new request.
                    binding.ivSuccessCopy.visibility = View.GONE
                    binding.tvContent.setText("")
                    showLoading()
                    requestAiCompletion()
                } else {
                    // Without a reward, only a toast is shown.
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }

            // Same handling as onAdClosed, but without telling PAISdk the ad closed.
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                binding.loadingView.visibility = View.GONE
                if (rewardGranted) {
                    rewardGranted = false
                    if (sourcePage == StringDecoder.decode("")) {
                        SensorDataKtxUtils.trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )

                    } else {
                        SensorDataKtxUtils.trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                    binding.ivSuccessCopy.visibility = View.GONE
                    binding.tvContent.setText("")
                    showLoading()
                    requestAiCompletion()
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        })
        // Loading the ad leads to onAdLoaded, which shows it.
        adHandler?.load()
    }

}
