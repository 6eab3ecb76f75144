/*
 * Shows a grid of pickable photos inside a page view and keeps its selection in step with the
 * host's shared photo model. Construction inflates the layout and then builds the grid adapter.
 * loadData registers an observer on the host's selected-photos data and shows a loading state, and
 * subclasses fetch photos and hand each batch to loadDone. Selection changes flow out through the
 * adapter listener into the host model, and model changes flow back into the adapter through the
 * observer.
 */
package com.lordaren.modular.component.upload.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.ui.commonui.CommonPageView
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.adapter.PreviewChoosePhotoAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import choosehost.ActivityHostApi
import app.upload.LayoutIds
import app.upload.ResourceIds

/**
 * phototype, the selection list and spanCount go straight to the adapter and the grid; isHorizon
 * only adds side margins and passes a flag to the adapter.
 */
abstract class PictureChooseBasePageView(
    val phototype: Int,
    val ktvBaseFragment: BaseFragment,
    val selectedPhotoList: ArrayList<SamplePictureInfo>,
    val disPatcher: ActivityHostApi,
    val spanCount: Int,
    private val isHorizon: Boolean,
) : CommonPageView(ktvBaseFragment.context, null) {
    lateinit var mAdapter: PreviewChoosePhotoAdapter
    lateinit var mRecyclerView: KRecyclerView
    lateinit var mStateLayout: ViewGroup
    lateinit var mEmptyLayout: View
    /**
     * Only loadDone sets this: true once the adapter holds at least one photo, false when it is
     * empty.
     */
    var hasLoadData = false

    private val logTag = "RecordPreviewPhotoBasePageview"

    open fun getSubTab() = ""

    private fun getAllTag(): String {
        return logTag + "-" + getSubTab()
    }

    /**
     * initView must run first, because initEvent reads mRecyclerView, which initView assigns.
     */
    init {
        LogUtil.i(getAllTag(), "init")
        initView()
        initEvent()
    }

    open fun initEvent() {
        val context = ktvBaseFragment.context
        // Returning here leaves mAdapter unassigned, so loadDone and the selection observer need a
        // fragment that already has a context when this page is built.
        if (context == null) {
            LogUtil.i(getAllTag(), "initEvent error, context == null")
            return
        }
        val layoutManager = GridLayoutManager(context, spanCount)
        if (isHorizon) {
            // The cast relies on the list's parent in the inflated layout being a FrameLayout; the
            // margins are raw pixels, 250 on each side.
            val lp = mRecyclerView.layoutParams as FrameLayout.LayoutParams
            lp.setMargins(250, 0, 250, 0) // hard code
            mRecyclerView.layoutParams = lp
        }

        mRecyclerView.layoutManager = layoutManager
        LogUtil.i(getAllTag(), "PreviewChoosePhotoAdapter selectedPhotoList: size: ${selectedPhotoList.size}")
        mAdapter = PreviewChoosePhotoAdapter(
            context, phototype,
            selectedPhotoList,
            disPatcher.getChooseConfig().getSelectLimit(),
            disPatcher.getChooseConfig().getSelectOption(),
            object : PreviewChoosePhotoAdapter.SelectedChangedListener {
                override fun onSelectedChanged(photos: ArrayList<SamplePictureInfo>) {
                    LogUtil.i(
                        getAllTag(),
                        "OnSelectedChangedListener onSelectedChanged, photoUrls size: " + photos.size
                    )
                    // Writing into the host model is what later reaches selectedPhotoListObserver,
                    // so any observer of that model, this page's included, receives the new list.
                    disPatcher.getPhotoModel().getSelectedPhotos().setValue(photos)
                }
            },
            disPatcher,
            isHorizon, // 设置是否是横向布局
        )
        mRecyclerView.adapter = mAdapter
    }

    fun initView() {
        mRoot = mInflater.inflate(LayoutIds.record_preview_choose_picture_pageview, this)
        mRecyclerView = mRoot.findViewById(ResourceIds.my_list)
        mStateLayout = mRoot.findViewById(ResourceIds.state_view_layout)
        mEmptyLayout = mRoot.findViewById(ResourceIds.empty_view_layout)
        // Tapping the empty placeholder retries loading; subclasses decide what loadData fetches.
        mEmptyLayout.setOnClickListener {
            loadData()
        }
    }

    open fun loadData() {
        // This observes with the host's lifecycle owner, so updates stop when that owner is
        // destroyed, not when this view leaves the screen.
        disPatcher.getPhotoModel().getSelectedPhotos().observe(disPatcher.getLifecycleOwner(), selectedPhotoListObserver)
        mEmptyLayout.visibility = View.GONE
        showLoading(mStateLayout)
    }

    /**
     * This is declared after the init block, so it is ready only once construction finishes; it is
     * used from loadData and never during init. A null list is ignored.
     */
    private val selectedPhotoListObserver =
        Observer<ArrayList<SamplePictureInfo>> { photos ->
            LogUtil.i(getAllTag(), "mSelectedPhotoListObserver onChange, new size:" + photos?.size)
            photos?.let { mAdapter.notifySelectedPhotosChanged(it) }
        }


    fun loadDone(pictures: ArrayList<SamplePictureInfo>, isRefresh: Boolean) {
        LogUtil.i(getAllTag(), "loadDone picturelistsize: ${pictures.size}, isrefresh: $isRefresh..")
        // The loading state is hidden on the calling thread, while the adapter and empty-view
        // updates are posted to the main thread.
        hideLoading(mStateLayout)
        ThreadUtils2.runOnMainThread {
            // A refresh replaces the adapter contents, and any other batch is appended. For
            // example, a refresh with 0 photos after 50 leaves photoCount at 0 and shows the empty
            // view.
            if (isRefresh) {
                mAdapter.setData(pictures)
            } else {
                mAdapter.addData(pictures)
            }
            hasLoadData = if ((mAdapter.photoCount == 0)) {
                LogUtil.i(getAllTag(), "loadDone error empty.")
                mEmptyLayout.visibility = View.VISIBLE
                false
            } else {
                mEmptyLayout.visibility = View.GONE
                true
            }
        }
    }

}
