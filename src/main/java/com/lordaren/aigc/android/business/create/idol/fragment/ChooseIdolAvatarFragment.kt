/*
 * Shows a two-column grid of avatar images, filtered by a style tag and a gender, and lets the
 * user pick one and continue to a detail page. Every request goes through
 * ChooseIdolAvatarViewModel.submitTags with the current gender, the selected tags and a paging
 * token. Every response comes back through one LiveData observer, which chooses between the error,
 * empty, append and replace views and then stores the next page token. Tag changes, gender
 * switches and header pulls clear the token and switch to refresh mode, while footer pulls reuse
 * the stored token. initView must run before loadGenderState, which creates the view model that
 * all later requests use.
 */
package com.lordaren.aigc.android.business.create.idol.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext as AppContextHolder
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.CreateIdolBaseFragment
import com.lordaren.aigc.android.business.create.idol.adapter.IdolImageAdapter
import com.lordaren.aigc.android.business.create.idol.adapter.TagDetailAdapter
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolWnsSource
import com.lordaren.aigc.android.business.create.idol.view.LoadingDialog
import com.lordaren.aigc.android.business.create.idol.viewmodel.ChooseIdolAvatarViewModel
import com.lordaren.aigc.android.business.create_idol.databinding.FragmentChooseIdolBinding
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshFooterView
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshHeaderView
import com.lordaren.virtual.idol.android.R
import com.lordaren.aigc.android.business.create.idol.bean.AvatarHolder
import com.lordaren.aigc.android.business.create.idol.bean.AvatarListResult
import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import app.media.util.appendCropParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.net.URLEncoder
import page.PageHost
import app.report3.ReportParams as ParamsMap
import app.refresh.RefreshListener
import reporting.ReportManager
import router.Router
import com.lordaren.virtual.idol.android.R as StringR
import com.lordaren.modular.common.base.util.ToastUtil

/**
 * Registers itself with the refresh layout, so header and footer pulls arrive in onHeaderRefresh
 * and onFooterRefresh.
 */
class ChooseIdolAvatarFragment : CreateIdolBaseFragment<Any?>(), RefreshListener, PageHost {
    private lateinit var binding: FragmentChooseIdolBinding
    private var loadingDialog: LoadingDialog? = null
    private lateinit var viewModel: ChooseIdolAvatarViewModel
    private var imageAdapter: IdolImageAdapter? = null
    private var tagAdapter: TagDetailAdapter? = null
    /**
     * Set once, from the first non-empty tag list in a response. Tag positions from
     * TagDetailAdapter index into this list.
     */
    private var tagList: ArrayList<IdolTag>? = null
    /**
     * Written by both the enlarge and the confirm callbacks. The next button and openEvvivoPage do
     * nothing useful while it is null.
     */
    private var currentAvatar: AvatarHolder? = null
    /**
     * Once true it stays true, so tag lists in later responses are ignored.
     */
    private var labelInitialized: Boolean = false
    /**
     * True from a tag or gender change until a response with avatars arrives. While it is true, a
     * network error or an empty list replaces the grid with an error view instead of being passed
     * to the adapter.
     */
    private var changingLabel: Boolean = false
    private val selectedTags = arrayListOf<IdolTag>()
    /**
     * Starts as an empty string for the first request and is set to null whenever a refresh
     * restarts paging. After that it holds whatever the last response returned.
     */
    private var pageToken: String? = ""
    /**
     * Starts at 0 (LOAD_MODE_LOAD_MORE), so the avatars in the very first response are appended to
     * an empty adapter rather than set.
     */
    private var loadMode: Int = 0
    private var genderType: Int = GENDER_ALL
    private val wnsSource = VirtualIdolWnsSource()
    /**
     * Shared with the repository and cancelled in onDestroy. SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val repository = VirtualIdolRepository(wnsSource = wnsSource, scope = scope)


    /**
     * Handles every avatar and tag response. It always stops the refresh spinner first. An error
     * or empty result outside a label change falls through to the normal path below.
     */
    private val labelObserver = Observer<AvatarListResult> { it ->
        LogUtil.i(STag, "onLabelObserver： $it isChangeLabel：$changingLabel")
        LogUtil.i(STag, "onLabelObserver currentLabel: $selectedTags isLabelInit: $labelInitialized")
        binding.avatarRefreshLayout.stopRefreshing()
        // The early return leaves changingLabel true and pageToken unchanged, so the next response
        // is still judged as part of the same label change.
        if (it.isNetError && changingLabel) {
            showNetError()
            imageAdapter?.clear()

            ToastUtil.showGlobalToast(
                1,
                AppContextHolder.getResources().getString(StringR.string.error_net_notice),
                Gravity.CENTER
            )
            return@Observer
        }
        if (it.avatarList?.isEmpty() == true && changingLabel) {
            showEmpty()
            imageAdapter?.clear()
            return@Observer
        }
        // From here on, the result counts as a successful load. The grid is shown even if this
        // response carries no avatars.
        changingLabel = false
        showAvatar()
        it.tagList?.let { idolList ->
            if (idolList.isNotEmpty() && !labelInitialized) {
                tagList = idolList
                tagAdapter?.setData(idolList)
                labelInitialized = true
                ReportManager.getInstance().report(
                    "create_page#select_picture#null#exposure#113",
                    ParamsMap().build()
                )
            }
        }
        it.avatarList?.takeIf { it.isNotEmpty() }?.let { it1 ->
            val data = it1
            // When nothing is selected yet, the first tag becomes the selection. tagList can only
            // be non-null here if it was non-empty when it was stored, so index 0 exists.
            if (selectedTags.size == 0) {
                tagList?.let { tags ->
                    tags[0].isSelected = true
                    selectedTags.add(tags[0])
                }
            }
            // Header refresh, tag changes and gender changes set refresh mode, which replaces the
            // data and scrolls to the top. Footer pulls set load-more mode, which appends.
            when (loadMode) {
                LOAD_MODE_LOAD_MORE -> {
                    imageAdapter?.appendData(
                        data,
                        selectedTags
                    )
                }

                LOAD_MODE_REFRESH -> {
                    imageAdapter?.setData(
                        data,
                        selectedTags
                    )
                    binding.rvShowAvatarImage.scrollToPosition(0)
                }
            }

        }
        // Stored even when the avatar list is empty or null, so the next load-more request sends
        // whatever token this response returned.
        pageToken = it.pageToken
    }

    private fun getSharedPreferences(): SharedPreferences {
        // The preferences file is named per user. With no logged-in user, the string template puts
        // the text "null" after STag.
        return AppContextHolder.getSharedPreferences(
            STag + IBasicUserInfoRepository.getService().userInfoState().value?.userId,
            Context.MODE_PRIVATE
        )
    }


    private fun loadGenderState() {
        val preferences: SharedPreferences = getSharedPreferences()
        val gender = preferences.getInt("gender", GENDER_ALL)
        genderType = gender
        // A stored value outside 1 to 3 leaves the label text as it is, but that value is still
        // sent with the request below.
        when (genderType) {
            GENDER_MALE -> binding.genderChangeType.setText(
                AppContextHolder.getResources().getString(StringR.string.male_gender)
            )

            GENDER_FEMALE -> binding.genderChangeType.setText(
                AppContextHolder.getResources().getString(StringR.string.female_gender)
            )

            GENDER_ALL -> binding.genderChangeType.setText(
                AppContextHolder.getResources().getString(StringR.string.gender_type_all)
            )
        }
        // This is the only place the view model is created and observed. Calling submitTags before
        // this point would hit an uninitialised lateinit.
        observeViewModel()
        viewModel.submitTags(genderType, selectedTags, pageToken)
    }


    private fun observeViewModel() {
        viewModel = ChooseIdolAvatarViewModel()
        viewModel.getLabelAndImageData.observe(viewLifecycleOwner, labelObserver)
        viewModel.updateServiceData(scope, repository)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            ReportManager.getInstance().report(
                "create_page#select_picture#top_left_back#click#113",
                null
            )
            finish()
        }

        binding.ivIdolCancelBg.setOnClickListener {
            binding.clVirtualIdolBigPicture.visibility =
                View.GONE
        }

        loadingDialog = LoadingDialog(context)

        binding.btnUseIdol.setDebouncedClickListener {
            openEvvivoPage()
        }

        binding.rvShowAvatarImage.let {
            imageAdapter = IdolImageAdapter(it.context)
            // Two columns, scrolling vertically.
            val layoutManager = GridLayoutManager(it.context, 2).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.layoutManager = layoutManager
            it.adapter = imageAdapter
        }

        binding.chooseIdolSecondLabel
            .let {
                tagAdapter =
                    TagDetailAdapter(
                        it.context,
                        binding.avatarRefreshLayout,
                        object : TagDetailAdapter.OnLabelSelectedListener {
                            override fun onLabelSelected(position: Int) {
                                // Set before the request so that an error or empty result for the
                                // new tag shows the error view.
                                changingLabel = true
                                onTagSelected(position)
                            }
                        })
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                it.adapter = tagAdapter
            }

        imageAdapter?.setListeners(
            object : IdolImageAdapter.OnEnlargeClickListener {
                override fun onEnlargeClick(avatar: AvatarHolder) {
                    currentAvatar = avatar
                    showLargePreview(avatar)
                }
            },
            object : IdolImageAdapter.OnConfirmListener {
                override fun onConfirm(avatar: AvatarHolder) {
                    // Highlights the next button once an avatar is confirmed.
                    binding.chooseIdolNext.background =
                        AppContextHolder.getResources().getDrawable(R.drawable.bg_common_vi_idol_sure_btn)
                    currentAvatar = avatar
                }
            })

        binding.avatarRefreshLayout.setOnRefreshListener(this)
        binding.avatarRefreshLayout.setHeaderWidget(VIRefreshHeaderView(requireContext()))
        binding.avatarRefreshLayout.setFooterWidget(VIRefreshFooterView(requireContext()))
        binding.genderChange.setDebouncedClickListener {
            switchGender()
        }

        binding.chooseIdolNext.setDebouncedClickListener {
            if (currentAvatar == null) {
                ToastUtil.showGlobalToast(
                    1,
                    AppContextHolder.getResources().getString(StringR.string.please_choose_idol),
                    Gravity.CENTER
                )
            } else {
                openEvvivoPage()
            }
        }

    }

    private fun onTagSelected(position: Int) {
        tagList?.let {
            // Clears only when the position is inside the list. After that, the single chosen tag
            // is added.
            if (position < it.size) selectedTags.clear()
            selectedTags.add(it[position])
        }
        loadMode = LOAD_MODE_REFRESH
        // Shows the header spinner for this request, which is submitted directly below.
        // switchGender reads headerRefreshing to refuse a switch while the load is pending, and
        // the observer stops the spinner.
        binding.avatarRefreshLayout.setHeaderRefreshingWithoutNotify(true)
        pageToken = null
        if (selectedTags.isNotEmpty()) {
            val params = ParamsMap().build()
            // The report carries only the first selected tag's name, or an empty string if it has
            // none.
            val tagName = selectedTags[0].tagDetail?.strTagName ?: ""
            params.put("str1", tagName)
            ReportManager.getInstance().report(
                "create_page#select_picture#style_category_tags#click#113",
                params
            )
        }
        viewModel.submitTags(genderType, selectedTags, pageToken)
    }

    private fun showAvatar() {
        LogUtil.i(STag, "showAvatar")
        binding.rvShowAvatarImage.visibility = View.VISIBLE
        binding.chooseIdolErrorImage.visibility = View.GONE
        binding.chooseIdolErrorText.visibility = View.GONE
    }

    private fun showLargePreview(avatar: AvatarHolder) {
        // The reported image id comes from currentAvatar. The enlarge callback sets it to this
        // same avatar just before the call.
        ReportManager.getInstance().report(
            "create_page#select_picture#view_larger_image_button#click#113",
            ParamsMap()
                .build()
                .apply { put("str1", currentAvatar?.avatar?.extraInfo?.strImageId ?: "") }
        )
        context?.let { context ->
            Glide.with(context)
                .load(avatar.avatar?.fullImage?.strImageUrl)
                .centerCrop()
                .into(binding.kkvIdolBigPic)
            // Sets alpha to 1 in a posted runnable, which runs after the Glide load has been
            // started.
            binding.kkvIdolBigPic.post {
                binding.kkvIdolBigPic.alpha = 1f
            }
        }
        binding.clVirtualIdolBigPicture.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        LogUtil.i(STag, "showEmpty")
        binding.rvShowAvatarImage.visibility = View.INVISIBLE
        binding.chooseIdolErrorImage.visibility = View.VISIBLE
        binding.chooseIdolErrorText.visibility = View.VISIBLE
        binding.chooseIdolErrorImage.background =
            AppContextHolder.getResources().getDrawable(R.drawable.choose_idol_empty)
        binding.chooseIdolErrorText.text =
            AppContextHolder.getResources().getString(StringR.string.choose_idol_empty)
    }

    private fun showNetError() {
        LogUtil.i(STag, "showNetError")
        binding.rvShowAvatarImage.visibility = View.INVISIBLE
        binding.chooseIdolErrorImage.visibility = View.VISIBLE
        binding.chooseIdolErrorText.visibility = View.VISIBLE
        binding.chooseIdolErrorImage.background =
            AppContextHolder.getResources().getDrawable(R.drawable.choose_idol_net_error)
        binding.chooseIdolErrorText.text =
            AppContextHolder.getResources().getString(StringR.string.choose_idol_net_error)
    }

    private fun openEvvivoPage() {
        // Both a selected tag and a chosen avatar are required before anything is reported or
        // opened.
        if (selectedTags.isEmpty()) {
            return
        }
        if (currentAvatar == null) {
            return
        }
        ReportManager.getInstance().report("create_page#select_picture#next_button#click#113", null)
        currentAvatar?.let {
            val avatar = it
            // Looks up a crop box by key in the full image's box map. The box, or null if it is
            // missing, is passed to appendCropParams with the image URL.
            val box = avatar.avatar?.fullImage?.mapBoxList?.get("s300x300")
            val fullImageUrl = avatar.avatar?.fullImage?.strImageUrl?.let { url ->
                url.appendCropParams(box)
            }
            val gender: Int? = avatar.avatar?.extraInfo?.gender
            val imageId: String? = avatar.avatar?.extraInfo?.strImageId
            val tagName: String? = avatar.avatar?.extraInfo?.tag

            // Each value is written through a string template before encoding, so a null id, URL
            // or tag becomes the text "null". gender is an Int and goes in unencoded.
            val evvivoUrl =
                "https://idol-app.example?evvivo=initAiAvatar&gender=$gender&imageId=${URLEncoder.encode("$imageId", "UTF-8")}&strUrl=${URLEncoder.encode("$fullImageUrl", "UTF-8")}&strTagName=${URLEncoder.encode("$tagName", "UTF-8")}"

            val preferences: SharedPreferences = getSharedPreferences()
            // Gender is saved only when a detail page is opened, so loadGenderState restores the
            // last gender the user continued with, not the last one they switched to.
            preferences.edit().putInt("gender", genderType).apply()
            LogUtil.i(STag, "evvivo url: $evvivoUrl")
            Router.getInstance()
                .build("/evvivoModule/container")
                .withString(
                    "jumpUrl", evvivoUrl
                ).navigation(activity)
        }
    }

    /**
     * Sends the current token, so the request continues from the last page received.
     */
    fun onLoadMore() {
        LogUtil.i(STag, "onLoadMore")
        viewModel.submitTags(genderType, selectedTags, pageToken)
    }

    override fun onHeaderRefresh() {
        // 1 is the value of LOAD_MODE_REFRESH. Clearing the token restarts paging, and the
        // observer then replaces the grid.
        loadMode = 1
        pageToken = null
        viewModel.submitTags(genderType, selectedTags, pageToken)
    }

    override fun onFooterRefresh() {
        // 0 is the value of LOAD_MODE_LOAD_MORE, so the next response is appended.
        loadMode = 0
        onLoadMore()
    }

    override fun onFooterRefreshCancelled() {
    }

    override fun pageId(): String {
        return "ChooseIdol"
    }

    companion object {
        /**
         * Used as the log tag and as the prefix of the per-user preferences file name.
         */
        private const val STag = "ChoseIdolFragment"
        private const val LOAD_MODE_LOAD_MORE = 0
        private const val LOAD_MODE_REFRESH = 1
        private const val GENDER_MALE = 1
        private const val GENDER_FEMALE = 2
        private const val GENDER_ALL = 3

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding must be assigned here, because initView and every observer callback read it.
        FragmentChooseIdolBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView comes first, so the adapters and listeners exist before the first response can
        // reach the observer.
        initView()
        loadGenderState()
    }

    /**
     * Refuses to switch while the header is refreshing. Otherwise it moves to the next gender, for
     * example GENDER_ALL (3) becomes GENDER_FEMALE (2), and reloads the first page with the
     * current tags.
     */
    private fun switchGender() {
        // 提示用户等待
        if (binding.avatarRefreshLayout.headerRefreshing) {
            LogUtil.i(STag, "changeGender: isRefreshing")
            ToastUtil.showGlobalToast(
                0,
                getString(StringR.string.please_wait),
                Gravity.CENTER
            )
            return
        }
        // Cycles male -> all -> female -> male
        when (genderType) {
            GENDER_FEMALE -> {
                genderType = GENDER_MALE
                binding.genderChangeType.setText(
                    AppContextHolder.getResources().getString(StringR.string.male_gender)
                )
            }

            GENDER_MALE -> {
                genderType = GENDER_ALL
                binding.genderChangeType.setText(
                    AppContextHolder.getResources().getString(StringR.string.gender_type_all)
                )
            }

            GENDER_ALL -> {
                genderType = GENDER_FEMALE
                binding.genderChangeType.setText(
                    AppContextHolder.getResources().getString(StringR.string.female_gender)
                )
            }
        }
        ReportManager.getInstance().report(
            "create_page#select_picture#switch_gender_btn#click#113",
            null
        )
        // Same reset as a tag change. Refresh mode plus a null token replace the grid, and
        // changingLabel makes an error or empty result show the error view.
        loadMode = LOAD_MODE_REFRESH
        changingLabel = true
        binding.avatarRefreshLayout.setHeaderRefreshingWithoutNotify(true)
        pageToken = null
        viewModel.submitTags(genderType, selectedTags, pageToken)
    }

    override fun onBackPressed(): Boolean {
        // Returning true reports the back press as handled after finishing.
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the shared scope, and with it any repository work still running in it.
        scope.cancel()
    }
}
