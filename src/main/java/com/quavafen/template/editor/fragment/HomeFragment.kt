/*
 * Drives the app's home screen: header buttons and tool tiles log an analytics event and then open
 * an activity or a router path, a floating banner opens a web page, and a ViewPager2 of categories
 * stays in step with a horizontal label list. Data flows from DramaHomeViewModel. onLazyLoad takes
 * the category list and builds both adapters around that same list instance, and the view-model
 * observers later refresh them and fill the earnings banner. A recording flow checks permissions,
 * sends a capture intent that writes to a FileProvider file, and on success copies that file into
 * the gallery. videoPath carries the file across these steps and across recreation. The EventBus
 * registration made in initListeners is undone in onDestroy.
 */
package com.quavafen.template.editor.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.pai.PAISdk
import com.google.android.material.appbar.AppBarLayout
import com.quavafen.template.R
import com.quavafen.template.databinding.FragmentHomeBinding
import com.quavafen.template.editor.activity.FilmCommentaryActivity
import com.quavafen.template.editor.activity.HomeBannerH5WebView
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.PermissionGuideActivity
import com.quavafen.template.editor.activity.PictureBookForChildrenActivity
import com.quavafen.template.editor.activity.TutorialContainerActivity
import com.quavafen.template.editor.adapter.ToolsHomeAdapter
import com.quavafen.template.editor.adapter.DramaToolLabelAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.bean.HomeBannerBean
import com.quavafen.template.editor.viewmodel.DramaHomeViewModel
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.SensorDataKtxUtils
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BannerCloseState
import unnamed.BaseTabChangedEvent
import unnamed.ContextNavigator
import unnamed.DensityHelper
import unnamed.MarkManager
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.TabNavigator
import unnamed.ViewLayoutUtils

/**
 * Registered with ARouter under this path, so it can be built by route as well as through
 * instance().
 */
@Route(path = "/166235/HomeFragment")
class HomeFragment : LazyAbstractFragment<FragmentHomeBinding>() {
    
    /**
     * Fragment-scoped view model that supplies categories, banner items, config, status and page
     * URLs.
     */
    private val viewModel: DramaHomeViewModel by viewModels()
    // Counts offset-zero callbacks of the app bar until it reaches 2
    private var appBarState = 2
    /**
     * Request code that onRequestPermissionsResult matches before it opens the camera.
     */
    private val permissionRequestCode = 2
    /**
     * Permission pair checked by PermissionHelper before recording and handed to the permission
     * guide screen.
     */
    private val permissions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))
    /**
     * Passed to startActivityForResult for the capture intent and matched in onActivityResult to
     * trigger the gallery copy.
     */
    private val recordRequestCode = 1
    /**
     * Null until initViewPager runs, so the earlier ?.setData calls in onLazyLoad do nothing on
     * the first load.
     */
    private var pagerAdapter: ToolsHomeAdapter? = null
    /**
     * Index of the selected category. The page-idle callback and label clicks write it, and it
     * picks which category gets isSelect and where the label list scrolls.
     */
    private var currentPage = 0
    
    
    /**
     * Created in initLabelList only when still null, so an adapter passed to setLabelAdapter
     * beforehand is kept.
     */
    private var labelAdapter: DramaToolLabelAdapter? = null
    private var isBannerClickable: Boolean = false
    /**
     * Set by createVideoFile or restored in onCreate. Reading it before either happens throws
     * UninitializedPropertyAccessException, so it must be set before saveVideoToGallery or
     * sendMediaScanBroadcast runs.
     */
    private lateinit var videoPath: String
    /**
     * Filled by the H5 URL observer and passed to the banner web page. It stays empty until that
     * observer fires.
     */
    private var homeUrl = ""
    /**
     * Starts true and is replaced when the member live data emits; the member button reads it.
     */
    private var isMember = true
    /**
     * Replaced in onLazyLoad with the view model's list. Both adapters hold this same instance,
     * and the pager callback flips isSelect on its items in place.
     */
    private var categories:MutableList<DramaPagerCategoryBean> = mutableListOf()
    /**
     * Makes a timestamped temp file in the app-specific movies directory and records its path.
     * createTempFile inserts random digits between prefix and suffix, so two calls within the same
     * timestamp still get distinct names. If the directory is unavailable, the !! throws
     * NullPointerException instead of IOException.
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File {
        val timeStamp: String = SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(Date())
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        return File.createTempFile(
            StringDecoder.decode("") + timeStamp + "",
            StringDecoder.decode(""),
            storageDir
        ).apply {
            // Recorded here so that onActivityResult can later find the file the camera app wrote
            // into.
            videoPath = absolutePath
        }
    }

    /**
     * Sends a capture intent only when some activity resolves it; otherwise the tap does nothing.
     * It creates the target file, wraps it in a content Uri through FileProvider, puts that Uri
     * and the integer 300000 (5*60*1000) into extras, and waits for the result under
     * recordRequestCode.
     */
    private fun openCamera() {
        val takeVideoIntent = Intent(StringDecoder.decode(""))
        if (takeVideoIntent.resolveActivity(requireActivity().packageManager) != null) {
            val videoFile: File? = try {
                createVideoFile()
            } catch (ex: IOException) {
                // On an IOException, the user sees the exception message and the null result skips
                // the launch below.
                ToastUtils.showShort(ex.message)
                null
            }
            videoFile?.let {
                val videoUri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    StringDecoder.decode(""),
                    it
                )
                takeVideoIntent.putExtra(StringDecoder.decode(""), videoUri)
                takeVideoIntent.putExtra(
                    StringDecoder.decode(""),
                    5 * 60 * 1000
                )
                startActivityForResult(takeVideoIntent, recordRequestCode)
            }
        }
    }

    /**
     * Shows the permission guide only while the stored flag is false (its default). If everything
     * is granted it opens the camera right away. Any denial stores true, so every later call skips
     * the guide and only shows a toast.
     */
    private fun requestCameraPermission() {
        val notFirstRequestPermission = PreferenceStore.getBoolean(StringDecoder.decode(""), false)
        if (!notFirstRequestPermission) {
            PermissionGuideActivity.startGuide(
                requireActivity(), StringDecoder.decode(""),
                permissions.toMutableList() as ArrayList<String>, object :
                    PermissionGuideActivity.RequestPermissionCallback {

                    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>?) {
                        if (allGranted) {
                            openCamera()
                        } else {
                            // Persisting true sends the next call into the toast branch.
                            PreferenceStore.putBoolean(
                                StringDecoder.decode(""),
                                true
                            )
                        }
                    }
                }
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    /**
     * Broadcasts a file Uri for videoPath, the path that saveVideoToGallery takes below Android Q.
     */
    private fun sendMediaScanBroadcast() {
        val intent = Intent(StringDecoder.decode(""))
        intent.data = Uri.fromFile(File(videoPath))
        requireActivity().sendBroadcast(intent)
    }

    /**
     * From Android Q on, inserts a MediaStore video row with three values, one of them the Movies
     * directory. It then streams the bytes of the file at videoPath into the new row, and use
     * closes both streams even if the copy throws. A null row Uri or a null output stream skips
     * the copy. On older versions it only broadcasts a scan of the file where it already is.
     */
    private fun saveVideoToGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("")
                )
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), Environment.DIRECTORY_MOVIES)
            }
            val resolver: ContentResolver = requireActivity().contentResolver
            
            val uri: Uri? = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            
            uri?.let {
                resolver.openOutputStream(it)?.use { output ->
                    FileInputStream(File(videoPath)).use { input ->
                        input.copyTo(output)
                    }
                }
                // Runs whenever insert returned a Uri, even if openOutputStream gave null and
                // nothing was copied.
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it)
            } ?: run {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }
        } else {
            sendMediaScanBroadcast()
        }
    }
    
    /**
     * Sets up the banner, then reads a string extra from the host activity's intent. A non-empty
     * value equal to the decoded constant opens MarkManager with mode 2, and any other non-empty
     * value switches tabs. A missing or empty extra does neither.
     */
    override fun initViews() {
        initActionButtons()
        
        if (!TextUtils.isEmpty(requireActivity().intent.getStringExtra(StringDecoder.decode("")))) {
            val type = requireActivity().intent.getStringExtra(StringDecoder.decode(""))
            if (type.equals(StringDecoder.decode(""))) {
                MarkManager.open(requireContext(), StringDecoder.decode(""), 2)
            } else {
                TabNavigator.switchTab(StringDecoder.decode(""))
            }
        }
    }

    /**
     * A closed state persisted in BannerCloseState hides the floating banner and leaves its
     * listeners unset. onLazyLoad later hides the same layout, so it stays visible only until lazy
     * load runs.
     */
    private fun initActionButtons() {
        if (BannerCloseState.isClosed()) {
            hide(binding.layoutFloatBanner)
        } else {
            show(binding.layoutFloatBanner)
            // The two branches below log their own event and then open HomeBannerH5WebView with
            // homeUrl after clearing its page-close callback.
            binding.ivFloatBanner.setOnClickListener {
                if (isBannerClickable) {
                    SensorDataKtxUtils.trackEvent(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    HomeBannerH5WebView.setPageCloseCB(null)
                    val intent = Intent(context, HomeBannerH5WebView::class.java)
                    intent.putExtra(StringDecoder.decode(""), homeUrl)
                    intent.putExtra(StringDecoder.decode(""), false)
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    startActivity(intent)
                } else {
                    SensorDataKtxUtils.trackEvent(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    HomeBannerH5WebView.setPageCloseCB(null)
                    val intent = Intent(context, HomeBannerH5WebView::class.java)
                    intent.putExtra(StringDecoder.decode(""), homeUrl)
                    intent.putExtra(StringDecoder.decode(""), false)
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    startActivity(intent)
                }
            }
            // Closing hides the banner and persists that, so the next initActionButtons call takes
            // the hide branch.
            binding.ivFloatBannerClose.setOnClickListener {
                hide(binding.layoutFloatBanner)
                BannerCloseState.setClosed(true)
            }
        }
    }

    /**
     * Starts PAISdk with a callback that ignores its result, then wires each entry. Most entries
     * log an event and then launch an activity, a router path or a tab switch. The record button
     * checks permissions first.
     */
    private fun initClickListeners() {
        PAISdk.start { _, _ -> }
        
        binding.layoutHeader.ivInput.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""))
            InputActivity.start(requireContext())
        }
        
        binding.layoutHeader.btnFilmCommentary.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            FilmCommentaryActivity.start(requireContext(), StringDecoder.decode(""))
        }
        
        binding.layoutHeader.btnHomeTab.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode("") ,StringDecoder.decode(""))
            TabNavigator.switchTab(StringDecoder.decode(""))
        }
        
        binding.layoutHeader.btnNavigator.setOnClickListener {
            ContextNavigator.navigate(requireContext())
        }
        
        binding.btnTutorial.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            TutorialContainerActivity.start(requireContext(), StringDecoder.decode(""))
        }
        binding.btnPictureBook.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            PictureBookForChildrenActivity.start(requireContext())
        }
        
        binding.btnDramaGallery.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
        }
        binding.btnAnimationVideo.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
        }
        binding.btnSelfMade.setOnClickListener {
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
        }
        // Already-held permissions go straight to the camera; otherwise the guide flow in
        // requestCameraPermission runs.
        binding.layoutHeader.btnRecordVideo.setOnClickListener {
            val context = requireContext()
            if (PermissionHelper.hasPermissions(context, permissions)) {
                openCamera()
            } else {
                requestCameraPermission()
            }
        }
        binding.layoutHeader.btnFirstRoute.setOnClickListener {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        }
        binding.layoutHeader.btnSecondRoute.setOnClickListener {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        }
        binding.layoutHeader.btnThirdRoute.setOnClickListener {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        }
    }

    /**
     * Every offset change from the app bar recomputes the label list's top margin.
     */
    private fun initAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateBannerPadding(verticalOffset)
        })
    }

    /**
     * Sets the label list's top margin. It is 6dp when the counter is 2 and the bar is fully
     * expanded (offset 0). Otherwise it is 16dp if ivInput is showing, or 16+20 = 36dp if not; for
     * example, an offset of -40 with ivInput visible gives 16dp.
     */
    private fun updateBannerPadding(verticalOffset: Int) {
        if (appBarState == 2 && verticalOffset == 0) {
            ViewLayoutUtils.setTopMargin(binding.layoutLabel.root, DensityHelper.dpToPx(6))
        } else {
            if (ViewLayoutUtils.isShowing(binding.layoutHeader.ivInput)) {
                ViewLayoutUtils.setTopMargin(binding.layoutLabel.root, DensityHelper.dpToPx(16))
            } else {
                ViewLayoutUtils.setTopMargin(binding.layoutLabel.root, DensityHelper.dpToPx(16+20))
            }
        }
        
        if (appBarState != 2) {
            if (verticalOffset == 0) appBarState++
        }
    }

    /**
     * Builds the pager adapter around the shared categories list, with one page kept alive on each
     * side. When scrolling settles, it reads the current item, clears isSelect on every category,
     * marks the current one, then redraws and scrolls the label list to match.
     */
    private fun initViewPager() {
        
        pagerAdapter = ToolsHomeAdapter(1, categories, this)
        binding.viewPager?.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        currentPage = binding.viewPager.currentItem
                        for (i in categories.indices) {
                            categories[i].isSelect = false
                        }
                        categories[currentPage].isSelect = true
                        labelAdapter?.notifyDataSetChanged()
                        binding.layoutLabel.rvLabel.scrollToPosition(currentPage)
                    }
                }
            })
            // setCurrentItem(0) runs after this, so the pager always ends on page 0 whatever
            // currentPage held.
            currentItem = currentPage
            setCurrentItem(0)
        }
    }
    
    /**
     * Lays out the labels horizontally. The decoration adds the 8dp dimension as left padding to
     * adapter position 0 and as right padding to the last position. With five labels, position 0
     * gets the left inset and position 4 the right. itemCount is read at layout time, so a grown
     * list moves the right inset to its new last item.
     */
    private fun initLabelList() {
        if (labelAdapter == null) labelAdapter =
            DramaToolLabelAdapter(requireContext(),categories)
        val linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        val dividerLeft = resources.getDimension(R.dimen.base_dp_8).toInt()
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = dividerLeft
                }
                if (parent.getChildAdapterPosition(view) == labelAdapter?.itemCount?.minus(1)) {
                    outRect.right = dividerLeft
                } else {
                    outRect.right = 0
                }
            }
        }
        binding.layoutLabel.rvLabel.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(decoration)
            adapter = labelAdapter
        }
        // A label click logs the label name and moves the pager. The pager's idle callback then
        // updates the selection flags and the label list.
        labelAdapter?.setOnLabelClickListener(object : DramaToolLabelAdapter.onLabelClick {
            override fun onClick(position: Int, bean: DramaPagerCategoryBean) {
                SensorDataKtxUtils.trackEvent(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode("") + bean.name
                )
                binding.viewPager.currentItem = position
                currentPage = position
            }
        })
    }
    
    /**
     * Connects the view-model streams to the UI. plats is the pool from which each banner item
     * draws a random platform.
     */
    override fun observeViewModels() {
        val plats = arrayOf(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )
        
        // Returns early when either list is empty because random() would throw
        // NoSuchElementException. Each item is mutated in place with a random platform, a random
        // category name, and earnings of nextInt(0, 3201) + 800, which lies in 800..4000; a draw
        // of 3200 gives 4000. The items then go to the earnings banner.
        fun fillBannerData(dataList: MutableList<HomeBannerBean>?) {
            if (dataList.isNullOrEmpty() || categories.isNullOrEmpty()) return
            for (bean in dataList) {
                val plat = plats.random()
                val novel = categories.random().name
                val earnings = Random.nextInt(0, 3201) + 800
                bean.nickname = "" + bean.nickname + ""
                bean.earnings = earnings.toString()
                bean.platform = plat
                bean.novel = novel
            }
            binding.layoutHeader.viewEarningsBanner.setDatasWithDrawableIcon(dataList)
        }

        viewModel.getBannerList().observe(this) { dataList ->
            fillBannerData(dataList)
        }
        // The request runs while the stored flag is still true (its default). The config observer
        // below sets it to false once a JSON object arrives, so later starts skip the request.
        if (PreferenceStore.getBoolean(StringDecoder.decode(""), true)) {
            viewModel.requestConfig(StringDecoder.decode(""))
        }
        viewModel.getConfigAb().observe(requireActivity()) { bean ->
            if (bean == null) return@observe
            // JSON.parse can yield an array or a primitive. Only a JSONObject passes on to the key
            // lookup, and a missing key leaves data null.
            val json: Any? = JSON.parse(bean.configs)
            if (json != null && json is JSONObject) {
                val data: Any? = json[StringDecoder.decode("")]
                if (PreferenceStore.getBoolean(StringDecoder.decode(""), true)) {
                    PreferenceStore.putBoolean(StringDecoder.decode(""), false)
                }
                TextUtils.isEmpty(data.toString())
            }
        }
        // Observed with the activity's lifecycle. Each emission updates isMember and resets the
        // banner image.
        MarkManager.getMemberLiveData().observe(requireActivity()) {
            isMember = it.isMember
            binding.ivFloatBanner.setBackgroundResource(R.drawable.icon_banner_mine)
        }
        // Non-members open MarkManager; members get a toast. Before the live data emits, isMember
        // is true, so the toast branch runs.
        binding.layoutHeader.btnMember.setOnClickListener {
            if (!isMember) {
                MarkManager.open(requireContext(), StringDecoder.decode(""))
            } else ToastUtils.showShort(StringDecoder.decode(""))
        }
        // Each status emission pushes the shared categories list into the pager and redraws the
        // labels, so contents the view model changed show up in both.
        viewModel.getStatus().observe(this) {
            pagerAdapter?.setData(categories)
            labelAdapter?.notifyDataSetChanged()
        }
        // Keeps homeUrl for the banner and persists myUrl. A null bean changes neither.
        viewModel.getH5Url().observe(this) { bean ->
            if (bean != null) {
                homeUrl = bean.homeUrl
                PreferenceStore.putString(StringDecoder.decode(""), bean.myUrl)
            }
        }
    }
    
    /**
     * Swaps the placeholder for the content and loads categories from the view model. categories
     * must be assigned before initViewPager and initLabelList, because both adapters capture the
     * list reference when they are built. The cast to ArrayList throws ClassCastException if the
     * view model returns another MutableList type.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        show(binding.layoutHeader.layoutEntries)
        show(binding.layoutContent)
        hide(binding.layoutHeader.layoutPlaceholder)
        
        
        categories = viewModel.getCategoryList()

        pagerAdapter?.setData(categories as ArrayList<DramaPagerCategoryBean>)
        labelAdapter?.setCategories(categories)
        
        viewModel.requestHomeData()
        hide(binding.layoutFloatBanner)
        initViewPager()
        initLabelList()
        PreferenceStore.putBoolean(StringDecoder.decode(""), false)
    }
    
    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice.
     */
    override fun initListeners() {
        initClickListeners()
        initAppBarListener()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    
    /**
     * Handled on the main thread. A tab equal to one decoded value opens MarkManager with mode 2,
     * a tab equal to another opens it with mode 3, and anything else switches tabs. A null event
     * makes url null, and String?.equals on null is false here, so it falls through to switchTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(baseTabChangedEvent: BaseTabChangedEvent?) {
        val url = baseTabChangedEvent?.tab
        
        if (url.equals(StringDecoder.decode(""))) {
            MarkManager.open(requireContext(), StringDecoder.decode(""), 2)
        } else if ((baseTabChangedEvent?.tab).equals(StringDecoder.decode(""))) {
            MarkManager.open(requireContext(), StringDecoder.decode(""), 3)
        } else TabNavigator.switchTab(StringDecoder.decode(""))
    }
    
    /**
     * Restores the recording path so that the result still finds its file if the fragment was
     * recreated while the camera app was in front.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_VIDEO_PATH)?.let { videoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check skips saving when no recording has started, because reading the
        // lateinit field would throw.
        if (::videoPath.isInitialized) outState.putString(KEY_VIDEO_PATH, videoPath)
    }

    /**
     * Only a successful result for the recording request copies the video. A cancelled capture
     * leaves the temp file in the movies directory.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == recordRequestCode && resultCode == Activity.RESULT_OK) {
            saveVideoToGallery()
        }
    }
    
    override fun onDestroy() {
        
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * An empty grantResults array (an interrupted request) and a denial each show a toast. The
     * camera opens only when every entry is PERMISSION_GRANTED.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    openCamera()
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }
    
    override fun onFragmentPause() {
        
        super.onFragmentPause()
    }
    
    override fun initData() {
    }
    
    
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        // Inflates without the container, so the root gets no layout params from the parent at
        // inflation.
        return FragmentHomeBinding.inflate(inflater)
    }
    /**
     * Plain accessors over homeUrl, isMember and labelAdapter. Values set here can be overwritten
     * by the observers and by initLabelList as described above.
     */
    fun getHomeUrl(): String {
        return homeUrl
    }
    
    fun setHomeUrl(homeUrl: String) {
        this.homeUrl = homeUrl
    }
    
    fun isMember(): Boolean {
        return isMember
    }
    
    fun setMember(member: Boolean) {
        isMember = member
    }
    
    fun getLabelAdapter(): DramaToolLabelAdapter? {
        return labelAdapter
    }
    
    fun setLabelAdapter(labelAdapter: DramaToolLabelAdapter?) {
        this.labelAdapter = labelAdapter
    }
    
    /**
     * Returns true only when today, by the system clock and zone, is exactly one day after the
     * parsed date. A target of day D gives true on D+1 and false on D, on D+2 and later. A bad
     * pattern or an unparsable string prints the stack trace and returns false.
     */
    fun isDateExpired(targetDateStr: String, format: String = StringDecoder.decode("")): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern(format)
            val targetDate = LocalDate.parse(targetDateStr, formatter)
            val currentDate = LocalDate.now()
            currentDate == targetDate.plusDays(1)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        /**
         * Bundle key shared by onCreate and onSaveInstanceState for videoPath.
         */
        private const val KEY_VIDEO_PATH = "videoPath"

        /**
         * Builds the fragment with an empty arguments bundle; nothing shown here reads it.
         */
        fun instance(): HomeFragment {
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Creates a new SimpleDateFormat on each call, because that class keeps mutable state. The
     * result uses the default locale and time zone.
     */
    fun formatDate(timestamp: Long): String {
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return sdf.format(Date(timestamp))
    }


}
