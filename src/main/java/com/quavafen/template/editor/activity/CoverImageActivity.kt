/*
 * Shows one cover template from a list that the view model loads, lets the user edit a title and
 * description under length caps, and steps through covers with a wrapping index. Regenerating asks
 * for confirmation, shows a loading view and loads a rewarded ad through XYAdHandler, whose
 * callbacks share the rewarded flag. When the ad closes or is skipped with the flag set, the
 * trimmed description, current type and trimmed title go to fetchMaterial. A later non-null
 * material emission then navigates with the text, url, type and the int 3. The generate-video
 * button opens the member purchase page for non-members.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityCoverImageBinding
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import com.quavafen.template.editor.viewmodel.ToolsInnerViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.GlideUtils
import com.tools.base.utils.ext.afterTextChanged
import com.tools.base.utils.ext.onClick
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.AdWorkerParams
import unnamed.AdSwitch
import unnamed.MarkManager
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * 封面页
 */
@Route(path = "/process/CoverImageActivity")
class CoverImageActivity : AbstractActivity<ActivityCoverImageBinding>() {

    /**
     * ARouter autowiring needs a public field, hence JvmField. Indexes items for the shown cover
     * and must be a valid index when the list arrives; the next-cover button advances it and wraps
     * it to 0.
     */
    @Autowired
    @JvmField
    var position = -1

    //标题、描述，最大长度
    private val maxTitleLength: Int = 12
    /**
     * Both caps are enforced by the afterTextChanged listeners, which cut off extra characters
     * rather than rejecting input.
     */
    private val maxDescLength: Int = 25

    /**
     * Scoped to this activity and created lazily on first access.
     */
    private val viewModel: ToolsInnerViewModel by viewModels()

    /**
     * The type and url of the current cover, updated together with position; type goes to
     * fetchMaterial and both are forwarded on navigation.
     */
    private var type: String = ""
    private var url: String = ""

    /**
     * Each non-empty list emission is appended here, not swapped in.
     */
    private var items: MutableList<ToolsItemBigImageBean> = ArrayList()
    /**
     * Starts true until MarkManager's member live data emits.
     */
    private var member = true

    override fun createBinding(inflater: LayoutInflater): ActivityCoverImageBinding =
        ActivityCoverImageBinding.inflate(inflater)

    /**
     * 获取当前封面图的item名称
     */
    private fun getCurrentItemName(): String {
        // Valid only while position lies inside items.
        return items[position].name
    }

    /**
     * Set by onVideoFinish and onStimulateSuccess and cleared by the other callbacks; onAdClosed
     * and onSkippedVideo read and clear it, so one reward leads to at most one fetch.
     */
    private var rewarded = false
    /**
     * Replaced on each load; onAdLoaded shows the ad through this reference.
     */
    private var adHandler: XYAdHandler? = null

    val isMember: Boolean
        get() {
            return member
        }

    /**
     * 编辑结果页广告加载
     */
    fun loadResultPageAd(activity: Activity?) {
        // With no activity, no ad is created, so no reward or fetch can follow.
        if (activity == null) {
            return
        }
        // When ads are switched off, the method returns before loading, so this path never reaches
        // fetchMaterial.
        if (AdSwitch.isAdDisabled()) {
            return
        }


        val adRequest = XYAdRequest(StringDecoder.decode(""))
        adHandler = XYAdHandler(activity, adRequest, AdWorkerParams(), object : AdCallbackAdapter() {
            override fun onAdLoaded() {
                // Showing on a finishing or destroyed activity is skipped, so a late load result
                // does nothing.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Clears any reward left from an earlier ad before this one is shown.
                    rewarded = false
                    adHandler?.show(activity)
                }
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                // A failed load ends the flow: the loading view is hidden, the reward is cleared
                // and a long toast is shown.
                binding.adLoading.visibility = View.GONE
                rewarded = false
                Toast.makeText(this@CoverImageActivity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                binding.adLoading.visibility = View.GONE
                rewarded = false

            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                rewarded = false
                binding.adLoading.visibility = View.GONE
            }

            // Finishing the video counts as earning the reward even if onStimulateSuccess never
            // fires.
            override fun onVideoFinish() {
                super.onVideoFinish()
                binding.adLoading.visibility = View.GONE
                rewarded = true
            }

            // Unlike the other overrides, this one does not call super.
            override fun onStimulateSuccess() {
                binding.adLoading.visibility = View.GONE
                rewarded = true
                Toast.makeText(this@CoverImageActivity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            }

            override fun onStimulateFail(ax: AdError?) {
                super.onStimulateFail(ax)
                rewarded = false
                binding.adLoading.visibility = View.GONE
            }

            // Same handling as onAdClosed. If both fire after a reward, the first clears the flag
            // and fetches, and the second sees false and shows the else toast.
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                binding.adLoading.visibility = View.GONE
                if (rewarded) {
                    rewarded = false
                    // The title is checked before the description. Since the flag is already
                    // cleared, an empty field means the user must watch another ad.
                    if (binding.etTitle.text.trim().isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        return
                    }
                    if (binding.etDesc.text.trim().isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        return
                    }
                    // Argument order is description, type, title, which differs from the order of
                    // the fields on screen.
                    viewModel.fetchMaterial(binding.etDesc.text.toString().trim(), type, binding.etTitle.text.toString().trim())
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                binding.adLoading.visibility = View.GONE
                    if (rewarded) {
                        rewarded = false
                        if (binding.etTitle.text.trim().isEmpty()) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                            return
                        }
                        if (binding.etDesc.text.trim().isEmpty()) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                            return
                        }
                        viewModel.fetchMaterial(binding.etDesc.text.toString().trim(), type, binding.etTitle.text.toString().trim())
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
            }
        })
        // Loading is asynchronous, and the callbacks above drive everything after it.
        adHandler?.load()
    }

    /**
     * 设置会员状态 true:会员 false：非会员
     */
    fun setMember(member: Boolean) {
        // A later emission from MarkManager's live data overwrites this value.
        this.member = member
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeViewModel() {
        //模板列表回调
        viewModel.getBigImageList().observe(this) {
            // Null or empty emissions leave the current cover unchanged.
            if (it != null && it.isNotEmpty()) {
                //赋值items
                items.addAll(it)
                // Uses the routed position directly, with no bounds check.
                val name = items[position].name
                type = items[position].type
                url = items[position].url

                //当前选中item
                binding.tvCoverName.text = name
                GlideUtils.loadImage(this, url, binding.ivCover)
            }
        }

        viewModel.getMaterial().observe(this) {
            // Navigation reads the edit fields at emission time, so text edited after the fetch
            // started is what gets forwarded.
            if (it != null) {
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), binding.etDesc.text.toString().trim())
                    .withString(StringDecoder.decode(""), url)
                    .withString(StringDecoder.decode(""), type)
                    .withString(StringDecoder.decode(""), binding.etTitle.text.toString().trim())
                    .withInt(StringDecoder.decode(""), 3)
                    .navigation()
            }
        }
    }

    override fun initView() {
        //沉浸设置
        StatusBarHelper.applyStatusBarStyle(this, false)

        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }

        //重制标题、描述
        binding.btnRegenerate.setOnClickListener {
            // Only a confirmed dialog shows the loading view and starts the ad; cancelling leaves
            // everything unchanged.
            SYSDiaLogUtils.showImageDialog(this) { confirmed, _ ->
                if (confirmed) {
                    binding.adLoading.visibility = View.VISIBLE
                    loadResultPageAd(this)
                }
            }
        }

        //会员状态数据回调
        MarkManager.getMemberLiveData().observe(this) {
            // Keeps member in step with MarkManager, overriding both the default and setMember.
            member = it.isMember
        }

        //生成视频
        binding.btnGenerateVideo.setOnClickListener {
            // Members get only a toast here; non-members are sent to purchase.
            if (!member) {
                //会员员购买界面
                MarkManager.open(this, StringDecoder.decode(""))
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        //标题编辑框获焦回调
        binding.etTitle.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focus swaps the wrapper background between blue and gray drawables.
                binding.titleEditLayout.background = resources.getDrawable(R.drawable.bg_tools_theme_blue_edit)
            } else {
                binding.titleEditLayout.background = resources.getDrawable(R.drawable.bg_tools_theme_gray_edit)
            }
        }

        //描述编辑框获焦回调
        binding.etDesc.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.descEditLayout.background = resources.getDrawable(R.drawable.bg_tools_theme_blue_edit)
            } else {
                binding.descEditLayout.background = resources.getDrawable(R.drawable.bg_tools_theme_gray_edit)
            }
        }

        //标题输入框监听
        binding.etTitle.afterTextChanged { editable: Editable? ->
            editable?.let {
                // For example, pasting 14 characters with a cap of 12 shows the toast and deletes
                // indices 12 to 14. Android then calls afterTextChanged again with length 12,
                // which passes the check and updates the counter.
                if (editable.length > maxTitleLength) {
                    ToastUtils.showShort(StringDecoder.decode("") + maxTitleLength);
                    editable.delete(maxTitleLength, editable.length)
                }
                binding.tvTitleCount.text = it.length.toString()
                // Moves the cursor to the end, because truncation could leave it past the text.
                binding.etTitle.setSelection(editable.length)
            }
        }

        //描述输入框监听
        binding.etDesc.afterTextChanged { editable: Editable? ->
            editable?.let {
                // For example, 27 characters are cut to 25, and the re-entered callback then sets
                // the count to 25.
                if (editable.length > maxDescLength) {
                    ToastUtils.showShort(StringDecoder.decode("") + maxDescLength);
                    editable.delete(maxDescLength, editable.length)
                }
                binding.tvDescCount.text = it.length.toString()
                binding.etDesc.setSelection(editable.length)
            }
        }

        //下一封面
        binding.btnNextCover.onClick {
            // For example, with 3 items and position 2, position becomes 3, fails the bounds check
            // and wraps to 0, so item 0 is shown.
            position += 1
            if (position < items.size) {
                val name = items[position].name
                url = items[position].url
                type = items[position].type
                binding.tvCoverName.text = name
                GlideUtils.loadImage(this, url, binding.ivCover)
                return@onClick
            } else {
                position = 0
                // If the list is still empty, position is reset to 0 but nothing is shown.
                if (items.isEmpty()) return@onClick
                val name = items[position].name
                type = items[position].type
                url = items[position].url
                binding.tvCoverName.text = name
                GlideUtils.loadImage(this, url, binding.ivCover)
            }
        }

        //请求模板获取数据
        viewModel.loadItems(StringDecoder.decode(""), 1)

    }
}
