/*
 * Builds the "mine" screen: a header showing member status and the user code, a one-image banner,
 * and a horizontal label bar kept in step with a ViewPager2 of categories. onLazyLoad loads the
 * category list from DramaHomeViewModel and sets dataLoaded. It then builds the pager and the
 * label list from that same list, so initViewPager must run after the list is assigned. A settled
 * page swipe marks one category selected, refreshes the labels and scrolls the bar; a label click
 * moves the pager. A pending tab name from getSelectTabName is applied once and then cleared.
 */
package com.quavafen.template.module.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show
import com.google.android.material.appbar.AppBarLayout
import com.quavafen.template.R
import com.quavafen.template.databinding.FragmentMineBinding
import com.quavafen.template.editor.activity.HomeBannerH5WebView
import com.quavafen.template.editor.adapter.DramaToolLabelAdapter
import com.quavafen.template.editor.adapter.ToolsHomeAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.viewmodel.DramaHomeViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.SensorDataKtxUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import unnamed.ContextNavigator
import unnamed.DensityHelper
import unnamed.MarkManager
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.UserInfoHelper
import unnamed.ViewLayoutUtils

/**
 * Registered with ARouter under this path so it can be opened by path string instead of by class.
 */
@Route(path = "/166235/MineFragment")
class MineFragment : LazyAbstractFragment<FragmentMineBinding>() {
    private val tabTitles = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))

    /**
     * The same list object is passed to both adapters, and the selection flags are set on its
     * items; it is reassigned only in onLazyLoad, before either adapter is built.
     */
    private var categories: MutableList<DramaPagerCategoryBean> = mutableListOf()

    private var pagerAdapter: ToolsHomeAdapter? = null
    var labelAdapter: DramaToolLabelAdapter? = null

    /**
     * Index of the current page; written when a swipe settles and on label clicks, and used as the
     * pager's starting item.
     */
    private var selectedPosition: Int = 0

    private val dramaHomeViewModel: DramaHomeViewModel by viewModels()

    /**
     * Compared against 2 in the AppBarLayout listener; at its starting value of 2 the fully
     * expanded branch applies and the increment branch is skipped.
     */
    private var offsetCount = 2
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Replaces the list before initViewPager and initLabelList hand it to the adapters, so
        // both adapters read the fetched categories.
        this.categories = dramaHomeViewModel.getCategoryList(StringDecoder.decode(""))
        // Bound to viewLifecycleOwner, so every status change refreshes both adapters only while
        // the view exists.
        dramaHomeViewModel.getStatus().observe(viewLifecycleOwner) {
            pagerAdapter?.notifyDataSetChanged()
            labelAdapter?.notifyDataSetChanged()
        }

        // Set before the views are built so that setUserVisibleHint can apply a pending tab name
        // from this point on.
        dataLoaded = true

        initViewPager()
        initLabelList()

        // Refreshes once after both adapters are attached, covering categories that were already
        // in the list before any status change.
        pagerAdapter?.notifyDataSetChanged()
        labelAdapter?.notifyDataSetChanged()
    }

    override fun onLazyUnload() {
        super.onLazyUnload()
    }

    public override fun onFragmentVisible() {

    }

    // 跟踪数据是否已加载
    private var dataLoaded = false

    val createdTime = System.currentTimeMillis()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isDataLoaded(): Boolean {
        return dataLoaded
    }

    /**
     * 设置数据加载状态
     * 供外部调用以更新加载状态
     */
    fun setDataLoaded(loaded: Boolean) {
        // Setting this to false stops setUserVisibleHint from selecting a tab until it is set
        // again.
        this.dataLoaded = loaded
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both checks are needed because selectTabByName reads categories and the pager, which
        // exist only after onLazyLoad.
        if (isVisibleToUser && dataLoaded) {
            // 当Fragment变为可见且数据已加载时，尝试选择指定标签页
            selectTabByName()
        }
    }
    private fun initViewPager() {
        pagerAdapter = ToolsHomeAdapter(1, categories, this)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps one page built on each side of the visible one.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Runs only once a swipe settles. It clears every flag and then sets only the
                    // current one, so a move from page 0 to 2 of three leaves the flags as false,
                    // false, true.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        selectedPosition = binding.viewPager.currentItem
                        val size = categories.size
                        for (i in 0 until size) {
                            categories[i].setSelect(false)
                        }
                        categories[selectedPosition].setSelect(true)

                        labelAdapter?.notifyDataSetChanged()

                        // 选中指定的
                        binding.labelBar.labelList.scrollToPosition(selectedPosition)
                    }
                }
            })
            // Restores the last page. If no tab name is pending, this is overridden to 0;
            // otherwise the named tab is chosen.
            currentItem = selectedPosition

            if(TextUtils.isEmpty(getSelectTabName())){
                currentItem  = 0
            }else{
                // 从外部传递，选中指定的标签页名称
                selectTabByName()
            }
        }
    }

    // 根据标签名称选中对应tab
    private fun selectTabByName() {
        // With no pending name the method returns early, and the name is not cleared.
        if (TextUtils.isEmpty(getSelectTabName())) return

        // Every category is compared with the pending name and each match requests a smooth
        // scroll, so with duplicate names the later index is requested last.
        val iterator = categories.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.name == getSelectTabName()) {
                // 选择对应的tab
                binding.viewPager.setCurrentItem(index, true)

            }

            index++
        }
        // Cleared after the scan, whether or not a match was found, so a name is applied only
        // once.
        setSelectTabName("")

    }

    /**
     * 创建并配置标签列表
     */
    private fun initLabelList() {
        // The adapter is created once and reused on later calls; the layout manager and decoration
        // are built fresh each time.
        if (labelAdapter == null) {
            labelAdapter = DramaToolLabelAdapter(requireContext(), categories)
        }

        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Resolved to whole pixels from the 8dp base dimension.
        val spacing = resources.getDimension(R.dimen.base_dp_8).toInt()
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // 第一个item左间距
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spacing
                }

                // 最后一个item右间距
                val position = parent.getChildAdapterPosition(view)
                val itemCount = labelAdapter?.itemCount
                // If labelAdapter is null, itemCount is null, so no item gets the right gap.
                if (itemCount != null && position == itemCount - 1) {
                    outRect.right = spacing
                } else {
                    outRect.right = 0
                }
            }
        }
        binding.labelBar.labelList.layoutManager = manager
        binding.labelBar.labelList.addItemDecoration(itemDecoration)
        binding.labelBar.labelList.adapter = labelAdapter
        // Only the pager and selectedPosition change here; the page callback then updates the
        // flags and scrolls the bar once the pager settles.
        labelAdapter?.setOnLabelClickListener(object : DramaToolLabelAdapter.onLabelClick {
            override fun onClick(position: Int, bean: DramaPagerCategoryBean) {
                // 处理标签点击事件
                binding.viewPager.currentItem = position
                selectedPosition = position
            }
        })
    }

    override fun initViews() {

    }

    override fun observeViewModels() {
        // Every emission of member info rebuilds the header's member section.
        MarkManager.getMemberLiveData().observe(viewLifecycleOwner, Observer {
            onMemberInfoChanged(it)
        })
        // Records an event, clears any earlier page-close callback on HomeBannerH5WebView, then
        // opens it with fixed extras.
        binding.header.webEntry.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
            HomeBannerH5WebView.setPageCloseCB(null)
            val intent = Intent(context, HomeBannerH5WebView::class.java)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), false)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))

            startActivity(intent)
        }
    }

    private fun onMemberInfoChanged(memberInfo: MemberInfo) {
        // Hidden on every update whatever the member state, so its click handler in initListeners
        // can only fire if something else shows the icon.
        binding.header.memberIcon.visibility = View.GONE
        // 判断是否是会员并更新UI
        if (memberInfo.isMember()) {
            binding.header.memberDeadlineText.show()
            binding.header.memberDeadlineText.text =
                (StringDecoder.decode("") + memberInfo.memberDeadline)
            binding.header.memberBadge.setBackgroundResource(R.mipmap.icon_mine_vip)
        } else {
            binding.header.memberDeadlineText.hide()
            binding.header.memberBadge.setBackgroundResource(R.mipmap.icon_mine_notvip)
        }

        // The user code is refreshed on each member update.
        binding.header.userCodeText.text = UserInfoHelper.getUserCode(requireContext())
    }

    override fun initListeners() {
        // 初始化Banner
        initBanner()
        // 添加AppBarLayout的偏移量变化监听器，用于监控展开状态
        initAppBarListener()
        // Both this button and header.actionItem go through ContextNavigator.navigate.
        binding.actionButton.setOnClickListener {
            ContextNavigator.navigate(requireContext())
        }


        binding.header.routeEntry.setOnClickListener {
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .navigation()
        }
        binding.header.actionItem.setOnClickListener {
            ContextNavigator.navigate(requireContext())
        }

        binding.header.memberIcon.setOnClickListener {
            MarkManager.open(requireContext(), StringDecoder.decode(""))
        }

        binding.header.copyButton.setOnClickListener {
            // The user code is read at click time, so the copied text matches the current user.
            copyToClipboard(StringDecoder.decode(""), UserInfoHelper.getUserCode(requireContext()).toString(),requireContext())
        }

    }

    /**
     * 初始化并配置Banner组件
     */
    private fun initBanner() {
        // 创建图片 BannerAdapter
        val bannerAdapter = object : BannerImageAdapter<Int>(
            listOf(
                R.drawable.icon_banner_mine

            )
        ) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int,
                position: Int,
                size: Int
            ) {
                // Each banner item is a drawable resource id, set directly on the image view.
                holder.imageView.setImageResource(data)
            }
        }

        // 配置Banner的具体参数
        binding.header.banner.apply {
            setAdapter(bannerAdapter)
            // 设置自动轮播
            isAutoLoop(true)
            // 设置指示器
            setIndicator(CircleIndicator(context))
            // 设置滚动条淡入淡出动画持续时间
            setScrollBarFadeDuration(1000)
            // 设置指示器选中颜色为纯白色
            setIndicatorSelectedColor(Color.WHITE)
            // 添加点击监听器
            setOnBannerListener { _, position ->
                when (position) {
                    // The banner holds one image, so position 0 is the only case handled.
                    0 -> {
                        SensorDataKtxUtils.trackEvent(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
                        // The web page opens only when the stored preference string is non-empty,
                        // and that same stored value is passed as an extra.
                        if(!TextUtils.isEmpty(PreferenceStore.getString(StringDecoder.decode("")))){
                            HomeBannerH5WebView.setPageCloseCB(null)
                            val intent = Intent(context, HomeBannerH5WebView::class.java)
                            intent.putExtra(StringDecoder.decode(""), PreferenceStore.getString(StringDecoder.decode("")))
                            intent.putExtra(StringDecoder.decode(""), false)
                            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))

                            startActivity(intent)
                        }
                    }
                }
            }
            // 开始轮播
            start()
        }
    }

    // 复制文本到剪切板的方法
    fun copyToClipboard(label: String, text: String, context: Context) {
        val clipboard =
            context.getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // A short toast confirms the copy after the clip is set.
        ToastUtils.showShort(StringDecoder.decode(""))

    }

    /**
     * 初始化AppBarLayout监听器
     * 根据AppBarLayout的偏移调整标签栏
     */
    private fun initAppBarListener() {
        // Offset 0 means the bar is fully expanded. Expanded with offsetCount at 2, the label bar
        // margin is 16dp. Otherwise it is 16dp while the banner is showing and 36dp when the
        // banner is not showing.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (offsetCount == 2 && offset == 0) {
                // 当AppBarLayout完全展开时
                ViewLayoutUtils.setTopMargin(
                    binding.labelBar.root,
                    DensityHelper.dpToPx(16)
                )

            } else {
                if (ViewLayoutUtils.isShowing(binding.header.banner)) {
                    ViewLayoutUtils.setTopMargin(
                        binding.labelBar.root,
                        DensityHelper.dpToPx(16)
                    )
                } else {
                    ViewLayoutUtils.setTopMargin(
                        binding.labelBar.root,
                        DensityHelper.dpToPx(36)
                    )
                }


            }
            // The count grows only when it is not 2 and the bar is fully expanded.
            if (offsetCount != 2 && offset == 0) {
                offsetCount = offsetCount + 1
            }
        })
    }
}
