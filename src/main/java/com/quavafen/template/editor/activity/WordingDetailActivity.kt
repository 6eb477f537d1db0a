/*
 * Shows one piece of wording passed in through route arguments, lets the user edit it and a short
 * description, and turns it into a picture through ProcessViewModel after a rewarded ad. initData
 * parses wordingJson, fills the text from PreferenceStore or by fetching a URL with
 * TextFileReader, and wires the description field, whose saved value goes both to PreferenceStore
 * and to the view model. The type dialog reads the options list filled in initView and records
 * selectedCategory and selectedIndex. loadResultPageAd then either calls createPicture directly
 * when ads are off, or lets the ad callbacks set rewardGranted and request the picture when the ad
 * ends. View-model results show toasts, close the screen or switch tabs.
 */
package com.quavafen.template.editor.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.core.bus.LiveDataBus
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityWordingDetailBinding
import com.quavafen.template.editor.TextFileReader
import com.quavafen.template.editor.adapter.ToolsSelectAdapter
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.bean.WordingBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.SensorDataKtxUtils
import com.tools.base.utils.ext.afterTextChanged
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

import unnamed.StatusBarHelper
import unnamed.AdSwitch
import unnamed.TabNavigator
import unnamed.ContextNavigator
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams

@Route(path = "/process/WordingDetailActivity")
class WordingDetailActivity : AbstractActivity<ActivityWordingDetailBinding>() {
    /**
     * Suffix of every PreferenceStore key this screen reads or writes, and the id passed to
     * updateDescription and submitWording.
     */
    @Autowired
    @JvmField
    var wordingKey = ""

    /**
     * Serialized wording; when it is empty, initData shows only the empty-state views and attaches
     * none of the wording listeners.
     */
    @Autowired
    @JvmField
    var wordingJson = ""

    /**
     * Shown in tvSource, compared against two decoded values to decide whether tvTip appears, and
     * forwarded unchanged by onNextClick.
     */
    @Autowired
    @JvmField
    var wordingSource = ""

    /**
     * Chooses which URL TextFileReader fetches: matching the decoded value uses genUrl, otherwise
     * compandType picks genUrl when 0 and compandGenUrl for any other value.
     */
    @Autowired
    @JvmField
    var genType = ""

    @Autowired
    @JvmField
    var extraInfo = ""

    @Autowired
    @JvmField
    var record: WallPaperSourceBean.RecordsBean? = null

    /**
     * Prepended to a decoded suffix to build the title text in initView.
     */
    @Autowired
    @JvmField
    var titlePrefix = ""

    /**
     * Current wording as last shown or saved; onNextClick, loadResultPageAd and the ad callbacks
     * read it, and onClearClick resets it.
     */
    var wordingText = ""
    /**
     * Parsed from wordingJson; a null result skips the text fetch and all wording listeners,
     * although the content views are still shown.
     */
    var wordingBean: WordingBean? = null

    /** 弹窗相关 */
    private val options = ArrayList<String>()
    /**
     * Bottom type dialog from showDialogTypeMine; dismissed with !! only from that dialog's own
     * buttons, which exist only after it was assigned.
     */
    private var dialog: AlertDialog? = null
    /**
     * One-based index of the chosen option: the adapter's zero-based position plus one, so tapping
     * the first of the three options gives 1, which is also the value before any tap.
     */
    private var selectedIndex = 1
    /**
     * Free text from the dialog's ed_text, captured on confirmation and passed to createPicture.
     */
    private var selectedCategory = ""

    private val viewModel: ProcessViewModel by viewModels()
    /**
     * Upper bound on the description length, enforced in afterTextChanged.
     */
    private val maxLength = 15


    /**
     * Kept so the onAdLoaded callback can show the handler it belongs to; replaced on each
     * loadResultPageAd call.
     */
    private var adHandler: XYAdHandler? = null

    /** 激励广告是否已发放奖励 */
    var rewardGranted = false

    @SuppressLint("")
    override fun initData() {
        // A non-empty payload selects the content layout; otherwise only the empty-state views and
        // the complete button are visible.
        if (!TextUtils.isEmpty(wordingJson)) {
            wordingBean = WordingBean.parse(wordingJson)
            wordingBean?.run {
                // The reader's callback ignores empty results, so an empty fetch leaves the
                // wording view as it was.
                val textFileReader = TextFileReader(this@WordingDetailActivity) {
                    if (!TextUtils.isEmpty(it)) {
                        showWordingText(it)
                    }
                }
                // This local shadows the wordingText property; the property is set only through
                // showWordingText.
                val wordingText =
                    PreferenceStore.getString(StringDecoder.decode("") + wordingKey, "")
                val wordingContent =
                    PreferenceStore.getString(StringDecoder.decode("") + wordingKey, "")
                // The counter is set directly because the change listener that normally updates it
                // is attached further down.
                if (!TextUtils.isEmpty(wordingContent)) {
                    binding.etDescription.setText(wordingContent)
                    binding.tvDescriptionCount.text = "${wordingContent?.length}"
                }
                // Stored wording takes precedence; TextFileReader fetches a URL from the bean only
                // when nothing is stored.
                if (!TextUtils.isEmpty(wordingText)) {
                    showWordingText(wordingText!!)
                } else {
                    if (genType == StringDecoder.decode("")) {
                        textFileReader.execute(this.genUrl)
                    } else {
                        if (compandType == 0) {
                            textFileReader.execute(this.genUrl)
                        } else {
                            textFileReader.execute(this.compandGenUrl)
                        }
                    }
                }

                binding.tvSource.text = wordingSource
                // tvTip is only ever shown here; when the source matches either decoded value it
                // keeps its layout visibility.
                if (StringDecoder.decode("") != wordingSource && StringDecoder.decode("") != wordingSource) {
                    binding.tvTip.show()
                }

                // Focus toggles the done button and the underline colour; tvDone and the keyboard
                // done action below both end editing the same way.
                binding.etDescription.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.tvDone.show()
                        binding.viewLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        binding.tvDone.hide()
                        binding.viewLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                // Hiding the keyboard and then clearing focus also makes the focus listener run
                // its lost-focus branch. A non-empty description is saved locally and sent to the
                // view model; an empty one is neither saved nor cleared.
                binding.tvDone.setOnClickListener {
                    binding.tvDone.hide()
                    binding.viewLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    hideKeyboard(this@WordingDetailActivity)
                    binding.etDescription.clearFocus() // 清除焦点
                    // 在这里可以处理完成输入后的逻辑，例如发送请求等

                    if (!TextUtils.isEmpty(binding.etDescription.text.toString())) {
                        PreferenceStore.putString(
                            StringDecoder.decode("") + wordingKey,
                            binding.etDescription.text.toString()
                        )
                        viewModel.updateDescription(wordingKey, binding.etDescription.text.toString())
                    }
                }
                // Unlike tvDone, the keyboard done action also calls submitWording, whether or not
                // the description was empty. Returning true only for IME_ACTION_DONE lets other
                // actions fall through to default handling.
                binding.etDescription.setOnEditorActionListener { _, actionId, _ ->
                    var handled = false
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.tvDone.hide()
                        binding.viewLine.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        hideKeyboard(this@WordingDetailActivity)
                        binding.etDescription.clearFocus() // 清除焦点
                        // 在这里可以处理完成输入后的逻辑，例如发送请求等

                        if (!TextUtils.isEmpty(binding.etDescription.text.toString())) {
                            PreferenceStore.putString(
                                StringDecoder.decode("") + wordingKey,
                                binding.etDescription.text.toString()
                            )
                            viewModel.updateDescription(wordingKey, binding.etDescription.text.toString())
                        }

                        viewModel.submitWording(wordingKey)
                        handled = true
                    }
                    handled
                }
                // Overflow is cut in place: pasting 20 characters shows a toast and deletes
                // indices 15 to 20, leaving 15, so the counter shows 15.
                binding.etDescription.afterTextChanged {
                    if (it != null) {
                        if (it.length > maxLength) {
                            ToastUtils.showShort("${StringDecoder.decode("")}${maxLength}")
                            it.delete(maxLength, it.length)
                        }
                        binding.tvDescriptionCount.text = "${it.length}"
                        // Moving the cursor to the end keeps it inside the text after a delete has
                        // shortened it.
                        binding.etDescription.setSelection(it.length)
                    }
                }
                binding.tvNext.setOnClickListener { onNextClick(it) }
                binding.ivClear.setOnClickListener { onClearClick(it) }
                binding.tvEdit.setOnClickListener { onEditModeClick(it) }
            }

            binding.ivEmpty.hide()
            binding.tvEmpty.hide()
            binding.tvComplete.hide()
            binding.tvComplete.hide()
            binding.tvNext.show()
            binding.layoutContent.show()
            binding.tvSelectType.show()
        } else {
            binding.ivEmpty.show()
            binding.tvEmpty.show()
            binding.tvComplete.show()
            binding.tvNext.hide()
            binding.layoutContent.hide()
            binding.tvSelectType.hide()
        }


        // Registered in both the empty and content states, so a matching bus event closes this
        // screen either way.
        LiveDataBus.observe<String>(
            StringDecoder.decode(""),
            this
        ) { onCloseEvent(it) }

        // Status strings are compared with two decoded values; one only shows a toast, the other
        // also finishes the activity, and any other value, including null, does nothing.
        viewModel.wordingStatus().observe(this) {
            onLiveStatus(it)
        }
        // Any non-null material result switches tab and closes this screen; null is ignored.
        viewModel.pictureMaterialLiveData.observe(this) {
            onMaterialResult(it)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityWordingDetailBinding {
        return ActivityWordingDetailBinding.inflate(inflater)
    }

    /**
     * Starts the wording field read-only and fills the three dialog options; showDialogTypeMine
     * builds its adapter from this list, so it must be filled before the type dialog opens.
     */
    override fun initView() {
        // 设置状态栏
        StatusBarHelper.applyStatusBarStyle(this, false)

        // 禁用编辑
        disableEditing()

        // 初始化弹窗选项
        options.add(StringDecoder.decode(""))
        options.add(StringDecoder.decode(""))
        options.add(StringDecoder.decode(""))

        binding.ivBack.setOnClickListener {
            onBackClick(it) // 返回按钮
        }

        // The title doubles as a feedback entry; its text is set below from titlePrefix.
        binding.tvTitle.setOnClickListener {
            onFeedbackClick(it)
        }

        binding.tvComplete.setOnClickListener {
            onFinishClick(it) // 完成按钮
        }

        binding.tvSelectType.setOnClickListener {
            onSelectTypeClick(it)
        }
        binding.tvTitle.text = "$titlePrefix${StringDecoder.decode("")}"
        binding.tvConfirm.setOnClickListener {
            onShowDialogClick(it) // 显示对话框按钮
        }
    }

    /**
     * 显示类型选择对话框
     */
    private fun showDialogTypeMine(activity: Activity?) {
        // The tracking event is sent before the finishing check, so it is recorded even when no
        // dialog appears.
        SensorDataKtxUtils.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        if (activity == null || activity.isFinishing) return

        val builder = AlertDialog.Builder(activity, R.style.AlertDialog_Style)
        val contentView = View.inflate(activity, R.layout.dialog_bottom, null)

        val iv_close = contentView.findViewById<View>(R.id.iv_close) as ImageView
        val iv_confirm = contentView.findViewById<View>(R.id.iv_confirm) as TextView
        val rv_select = contentView.findViewById<View>(R.id.rv_select) as RecyclerView
        val ed_text = contentView.findViewById<View>(R.id.ed_text) as EditText

        // The adapter shares the options list; each tap redraws every item so the highlight
        // follows the selection.
        val toolsSelectAdapter = ToolsSelectAdapter(options)
        rv_select.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_select.adapter = toolsSelectAdapter
        toolsSelectAdapter.setOnItemSelectedListener(object : ToolsSelectAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                toolsSelectAdapter.notifyDataSetChanged()
                selectedIndex = position + 1 // 更新选中索引
            }
        })

        iv_confirm.setOnClickListener { onConfirmClick(ed_text, it) } // 确认按钮
        iv_close.setOnClickListener { onDialogCancelClick(it) } // 关闭按钮

        builder.setView(contentView)
        dialog = builder.create()
        dialog!!.show() // 显示对话框
    }

    /**
     * 复制文本到剪贴板
     */
    private fun copyText(text: String) {
        val clipboardManager = getSystemService(StringDecoder.decode("")) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), text))
        ToastUtils.showShort(StringDecoder.decode(""))
    }

    /**
     * 确认按钮点击事件
     */
    private fun onConfirmClick(ed_text: EditText, it: View?) {
        // Only a confirmation from the image dialog proceeds; any other result leaves the bottom
        // dialog open.
        SYSDiaLogUtils.showImageDialog(this@WordingDetailActivity) { confirmed, cancelled ->
            onDialogResult(
                ed_text,
                confirmed,
                cancelled
            )
        }
    }

    /**
     * 对话框结果处理
     */
    private fun onDialogResult(ed_text: EditText, confirmed: Boolean, cancelled: Boolean) {
        // Showing layoutLoading marks the start of the ad flow; the ad-disabled path and every ad
        // callback except onAdLoaded hide it again.
        if (confirmed) {
            dialog!!.dismiss()
            selectedCategory = ed_text.text.toString() // 设置选中的分类
            binding.layoutLoading.visibility = View.VISIBLE
            loadResultPageAd(this@WordingDetailActivity) // 加载广告
        }
    }

    /**
     * 对话框关闭按钮点击事件
     */
    private fun onDialogCancelClick(it: View) {
        dialog!!.dismiss() // 关闭对话框
    }

    private fun onNextClick(it: View) {
        val wording = wordingText
        // 限制传递的文案长度
        val tempText = if (wording.length > 3000) wording.substring(0, 3000) else wording
        ARouter.getInstance()
            .build(StringDecoder.decode(""))
            .withString(StringDecoder.decode(""), tempText)
            .withString(StringDecoder.decode(""), wordingSource)
            .navigation()
    }

    /**
     * 清除按钮点击事件
     */
    private fun onClearClick(it: View) {
        // 清除按钮点击事件的实现
        wordingText = ""
        // Clears only the displayed text and the property; the stored copy written by
        // onSaveEditClick is not removed.
        binding.etWording.setText("")
    }

    /**
     * 编辑模式按钮点击事件
     */
    private fun onEditModeClick(it: View) {
        // 编辑模式按钮点击事件的实现
        enableEditing()
        // Edit mode hides next, confirm and select type, which all use wordingText, until tvSave
        // brings them back.
        binding.layoutWording.setBackgroundResource(R.drawable.bg_mine_wording_detail_editable)
        binding.tvEdit.hide()
        binding.tvNext.hide()
        binding.tvSave.show()
        binding.tvConfirm.hide()
        binding.tvSelectType.hide()

        // Attached each time edit mode opens; setOnClickListener replaces the earlier listener, so
        // only one save handler exists.
        binding.tvSave.setOnClickListener {
            onSaveEditClick(it) // 保存编辑按钮
        }
    }

    /**
     * 处理文字显示
     */
    private fun showWordingText(wording: String) {
        // Single path for showing wording, keeping the property, the field and the count label in
        // step; a 120-character text shows the decoded prefix followed by 120.
        wordingText = wording
        binding.etWording.setText(wording)
        binding.tvWordCount.text = "${StringDecoder.decode("")}${wordingText.length}"
    }

    private fun onSaveEditClick(it: View?) {
        val text = binding.etWording.text.toString()
        // An empty field leaves wordingText and the stored copy unchanged.
        if (!TextUtils.isEmpty(text)) {
            wordingText = text
            binding.tvWordCount.text = "${StringDecoder.decode("")}${wordingText.length}"
            PreferenceStore.putString("${StringDecoder.decode("")}${wordingKey}", wordingText)
        }
        // The read-only state and buttons are restored whether or not anything was saved.
        disableEditing()
        binding.layoutWording.setBackgroundResource(R.drawable.bg_mine_wording_detail)
        binding.tvEdit.show()
        binding.tvSave.hide()
        binding.tvConfirm.show()
        binding.tvSelectType.show()
        binding.tvNext.show()
    }

    /**
     * 关闭事件
     */
    private fun onCloseEvent(eventName: String) {
        if (eventName == StringDecoder.decode("")) {
            finish()
        }
    }

    private fun onLiveStatus(it: String?) {
        if (it == StringDecoder.decode("")) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else if (it == StringDecoder.decode("")) {
            ToastUtils.showShort(StringDecoder.decode(""))
            finish()
        }
    }

    private fun onMaterialResult(it: PictureMaterialBean?) {
        if (it != null) {
            TabNavigator.switchTab(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            finish()
        }
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(it: View) {
        finish() // 关闭当前Activity
    }

    private fun onFeedbackClick(it: View) {
        ContextNavigator.openFeedback(this@WordingDetailActivity)
    }

    /**
     * 完成按钮点击事件
     */
    private fun onFinishClick(it: View) {
        // finish only schedules closing, so the bus post right after it still runs.
        finish()
        LiveDataBus.post(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

    private fun onSelectTypeClick(it: View) {
        SensorDataKtxUtils.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        showDialogTypeMine(this) // 显示类型选择对话框
    }

    /**
     * 显示对话框按钮点击事件
     */
    private fun onShowDialogClick(it: View) {
        // 显示对话框按钮点击事件的实现
        SYSDiaLogUtils.showConfirmDialog(
            this,
            StringDecoder.decode(""),
            "",
            "",
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) { confirmed, cancelled ->
            onDialogAccept(
                confirmed,
                cancelled
            )
        }
    }

    /**
     * Only a confirmed dialog submits; cancelling leaves the wording untouched.
     */
    private fun onDialogAccept(confirmed: Boolean, cancelled: Boolean) {
        if (confirmed) {
            viewModel.submitWording(wordingKey)
        }
    }

    /**
     * 加载广告
     */
    fun loadResultPageAd(activity: Activity?) {
        if (activity == null) return
        // With ads disabled, the picture is requested at once with the values captured by the
        // dialog and no reward is needed.
        if (AdSwitch.isAdDisabled()) {
            binding.layoutLoading.visibility = View.GONE
            viewModel.createPicture(selectedCategory, selectedIndex, wordingText)
            return
        }

        val adRequest =
            XYAdRequest(StringDecoder.decode(""))

        // A new handler is created per call; rewardGranted is the only link between the reward
        // callbacks and the close or skip callbacks that request the picture.
        adHandler = XYAdHandler(
            activity,
            adRequest,
            AdWorkerParams(),
            object : AdCallbackAdapter() {

                override fun onAdLoaded() {
                    // Shows the ad only while the activity is alive, so a load that completes
                    // after leaving the screen shows nothing.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        adHandler?.let { handler ->
                            handler.show(activity)
                        }
                    }
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // Showing resets the flag, so a reward left over from an earlier ad does not
                    // carry into this one.
                    rewardGranted = false
                    binding.layoutLoading.visibility = View.GONE
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    rewardGranted = false
                    binding.layoutLoading.visibility = View.GONE
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    binding.layoutLoading.visibility = View.GONE
                    rewardGranted = false
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    binding.layoutLoading.visibility = View.GONE
                    // Skipping still delivers the picture when a reward callback already set the
                    // flag; otherwise only a toast appears.
                    if (rewardGranted) {
                        rewardGranted = false
                        SensorDataKtxUtils.trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        viewModel.createPicture(
                            selectedCategory,
                            selectedIndex,
                            wordingText
                        )
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }

                override fun onVideoFinish() {
                    // Either video completion or onStimulateSuccess grants the reward; the picture
                    // itself is requested only when the ad is closed or skipped.
                    rewardGranted = true
                    binding.layoutLoading.visibility = View.GONE
                }

                override fun onStimulateSuccess() {
                    rewardGranted = true
                    binding.layoutLoading.visibility = View.GONE
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onStimulateFail(error: AdError?) {
                    super.onStimulateFail(error)
                    rewardGranted = false
                    binding.layoutLoading.visibility = View.GONE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.layoutLoading.visibility = View.GONE
                    // Clearing the flag before createPicture means a further close or skip event
                    // for the same ad does not request a second picture.
                    if (rewardGranted) {
                        rewardGranted = false
                        SensorDataKtxUtils.trackEvent(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        viewModel.createPicture(
                            selectedCategory,
                            selectedIndex,
                            wordingText
                        )
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }
            })

        // Loading starts the callback chain; onAdLoaded then shows the ad.
        adHandler?.load()
    }

    /**
     * 启用编辑
     */
    fun enableEditing() {
        // Both flags are needed: isFocusable alone does not let a touch give the field focus.
        binding.etWording.isFocusable = true
        binding.etWording.isFocusableInTouchMode = true
    }

    /**
     * 禁用编辑
     */
    fun disableEditing() {
        binding.etWording.isFocusable = false
        binding.etWording.isFocusableInTouchMode = false
        // Taps on the read-only field then do nothing; enableEditing does not add a listener back.
        binding.etWording.setOnClickListener(null) // 清除点击事件监听器
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(StringDecoder.decode("")) as InputMethodManager
        // Hides only when some view has focus, since the window token comes from that view;
        // callers hide the keyboard before clearFocus so the focused field is still current.
        if (activity.currentFocus != null) {
            val view = activity.currentFocus
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }
}
