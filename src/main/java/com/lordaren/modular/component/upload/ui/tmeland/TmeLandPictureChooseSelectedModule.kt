/*
 * Drives the strip of selected photos in a picture chooser. It shows the current selection through
 * an adapter, keeps the complete button's enabled state and count in step with it, and hands the
 * final list to the dispatcher. Deletes and moves in the strip are written back to the
 * dispatcher's selectedPhotoList LiveData, whose observer re-sets the adapter, so the two stay
 * mirrored. bind must run first, since every other method reads mDispatcher, and initSelectedList
 * must run before any observer callback or click, because those dereference mAdapter with !!.
 * Completing does per-photo work on a background executor, then reports back on the main thread.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.component.upload.album.adapter.PreviewPhotoSelectedAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import com.lordaren.modular.component.upload.album.dnynamic.DynamicPreviewFragmentEnterParam
import com.lordaren.modular.common.base.util.MainHandler
import kk.design.KKButton
import viewparams.ViewParamsHelper
import file.util.SamplePictureUtil
import app.preview.PreviewPhotoController
import router.Router
import toast.ToastUtil
import app.upload.ResourceIds

class TmeLandPictureChooseSelectedModule(private val root: View, private val isHorizon: Boolean) {

    private val tag = "AdjustBgLocalKPicSelectedModule"

    /**
     * Assigned only by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    lateinit var mDispatcher: TownLandLocalPicFragmentDispatcher
    /**
     * Both views are looked up at construction, so root must already contain the photo list area
     * and its complete button.
     */
    private val photoListArea: View = root.findViewById(ResourceIds.photo_list_area)
    private val completeButton: KKButton = photoListArea.findViewById(ResourceIds.select_photo_complete_btn)
    private var listHelper: PreviewPhotoController? = null
    private var mAdapter: PreviewPhotoSelectedAdapter? = null

    @Volatile
    private var canClick = true

    /**
     * Kept as a field so that bind registers one stable observer instance against the fragment's
     * lifecycle.
     */
    private val selectedPhotoListObserver: Observer<ArrayList<SamplePictureInfo>> =
        Observer { onSelectedPhotoListChanged(it) }

    /**
     * 监听选中的照片列表
     */
    private fun onSelectedPhotoListChanged(newList: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(tag, "mSelectedPhotoListObserver onChange, new size:${newList?.size}")
        // The enabled flag is set right away, while the count label and the scroll are posted to
        // the main handler and run on a later loop pass.
        mAdapter?.setData(newList)
        // 确定按钮
        completeButton.isEnabled = mAdapter!!.itemCount != 0

        // 每次数据变化的时候都要刷新完成按钮、滑动底部等操作
        MainHandler.handler.post { refreshCompleteButton() }
    }

    /**
     * 刷新完成按钮、滑动到底部
     */
    private fun refreshCompleteButton() {
        // 更新数量
        completeButton.text = "确定 ${mAdapter!!.itemCount}"
        // 滑动到底部
        listHelper?.getRecyclerView()?.scrollToPosition(mAdapter!!.itemCount - 1)
    }

    /**
     * Receives edit events from the adapter and pushes each resulting list back into the shared
     * LiveData.
     */
    private val mOnSelectChangeListener = object : PreviewPhotoSelectedAdapter.PhotoSelectChangeListener {

        override fun onItemDeleted(index: Int) {
            if (!canClick) return
            // 删除某张照片。同时删除selectedList，adapter会自动监听重新加载
            if (index < 0 || index >= mAdapter!!.getDataList().size) return
            // The adapter drops the item first, then its list is published, and the observer sets
            // that same list back on the adapter.
            mAdapter!!.deleteItem(index)
            val selectPhotosResult: ArrayList<SamplePictureInfo> = mAdapter!!.getDataList()
            // Assigning value is LiveData's setValue, so this must run on the main thread.
            mDispatcher.dataSourceModule.selectedPhotoList.value = selectPhotosResult
        }

        override fun onItemClicked(index: Int, view: View) {
            if (!canClick) return
            // Only the upper bound is checked here, unlike in onItemDeleted.
            if (index >= mAdapter!!.getDataList().size) {
                LogUtil.i(tag, "onClickClip error, size exception")
                return
            }
            // Only items whose mFrom equals 3 open a preview; taps on any other item do nothing.
            val photoInfo: SamplePictureInfo = mAdapter!!.getDataList()[index]
            // 如果来自视频
            if (photoInfo.mFrom == 3) {
                // jumpToPreviewPage sets the menu state back to false on the main thread.
                mDispatcher.changeLocalMenuState(true)
                jumpToPreviewPage(photoInfo, view)
            }
        }

        // Not gated by canClick, so reorders are always written back.
        override fun onItemMoved(beforeIndex: Int, afterIndex: Int) {
            mDispatcher.dataSourceModule.selectedPhotoList.value = mAdapter!!.getDataList()
        }
    }

    /**
     * 打开视频片段预览界面
     */
    fun jumpToPreviewPage(photo: SamplePictureInfo, view: View) {
        LogUtil.i(tag, "jumpToPreviewPage photo: $photo")
        // Returns before any navigation when the fragment is no longer alive or is detached from
        // its activity.
        if (!(mDispatcher.fragment.isAlive && mDispatcher.fragment.activity != null)) {
            return
        }
        // Everything below runs on the main thread, whichever thread called this method.
        ThreadUtils2.runOnMainThread {
            mDispatcher.changeLocalMenuState(false)
            val bundle = Bundle()
            val enterParam = DynamicPreviewFragmentEnterParam().apply {
                // A null local path becomes an empty cover URL.
                coverUrl = photo.mLocalPath ?: ""
                photoType = photo.mFrom
            }
            LogUtil.i(tag, "jumpToMp4PreviewPage DynamicPreviewFragmentEnterParam : $enterParam")
            // The tapped thumbnail's view params travel to the preview inside the enter param.
            val viewParam = ViewParamsHelper.toViewParams(view)
            enterParam.viewParam = viewParam
            bundle.putParcelable(
                "bundle_key_enter_dynamic_preview", enterParam
            )
            // isHorizon chooses between two route pairs; both use the same request code from
            // SamplePictureUtil.
            if (isHorizon) {
                Router.getInstance()
                    .build("/upload/activity/dynamicpreviewhorizon")
                    .with(bundle)
                    .withString("target_fragment", "/upload/fragment/dynamicpreviewhorizon")
                    .navigation(mDispatcher.fragment.activity, SamplePictureUtil.getPreviewRequestCode())
            } else {
                Router.getInstance()
                    .build("/upload/activity/dynamicpreview")
                    .with(bundle)
                    .withString("target_fragment", "/upload/fragment/dynamicpreview")
                    .navigation(mDispatcher.fragment.activity, SamplePictureUtil.getPreviewRequestCode())
            }
        }

    }

    /**
     * 初始化已选择列表
     */
    fun initSelectedList() {
        // Fills enterParam.selectedList, which the adapter is seeded with two steps later.
        mDispatcher.enterParam.initSelectedList()
        LogUtil.i(
            tag,
            "loadata mSelectedList initSize: ${mDispatcher.enterParam.selectedList.size}, context: ${mDispatcher.fragment.context}"
        )
        // 获取选中的图片列表，刷新adapter
        mAdapter = PreviewPhotoSelectedAdapter(mDispatcher.fragment.context!!)
        mAdapter!!.setData(mDispatcher.enterParam.selectedList)
        // 确定按钮
        completeButton.isEnabled = mAdapter!!.itemCount != 0

        // The listener is attached before the controller wraps the adapter, so the first edit
        // already reaches mOnSelectChangeListener.
        mAdapter!!.listener = mOnSelectChangeListener
        listHelper = PreviewPhotoController(photoListArea, mDispatcher.fragment.context!!, mAdapter!!)
    }

    /**
     * 加载完毕所有照片
     */
    fun onSelectedPhotosFinish(photos: ArrayList<SamplePictureInfo>) {
        LogUtil.i(tag, "onSelectedPhotosFinish photos: $photos")
        // The photos are handled one at a time, in list order, off the main thread: each id is
        // cached and each picture checked.
        ThreadPoolProxy.executor.execute {
            for (photoInfo in photos) {
                SamplePictureUtil.cacheSelectedPicId(photoInfo)
                SamplePictureUtil.checkAndRecodePicture(photoInfo)
            }

            ThreadUtils2.runOnMainThread {
                // The menu state is reset before the empty check, so it is cleared on both
                // outcomes.
                mDispatcher.changeLocalMenuState(false)
                // An empty selection only shows a toast and the dispatcher is never told; a
                // non-empty one goes to onSelectedComplete.
                if (photos == null || photos.isEmpty()) {
                    ToastUtil.show("请选择关联图片")
                    return@runOnMainThread
                }
                mDispatcher.onSelectedComplete(photos)
            }
        }

    }
    
    fun bind(dispatcher: TownLandLocalPicFragmentDispatcher) {
        this.mDispatcher = dispatcher

        // The fragment is the LifecycleOwner, so updates arrive only while it is active and the
        // observer is removed when it is destroyed.
        mDispatcher.dataSourceModule.selectedPhotoList.observe(mDispatcher.fragment, selectedPhotoListObserver)

        completeButton.setOnClickListener { onCompleteClick(it) }
    }

    /**
     * 开始关联
     */
    private fun onCompleteClick(view: View) {
        if (!canClick) {
            LogUtil.i(tag, "mCompleteBtn onclick, return !canClickBtn")
            return
        }
        // The result is the adapter's current list, in the order the user left it after any moves.
        val selectPhotosResult: ArrayList<SamplePictureInfo> = mAdapter!!.getDataList()
        // 读mSelectedList，选好的结果
        LogUtil.i(tag, "mCompleteBtn onclick, selectPhotosResult size: ${selectPhotosResult.size}。")
        // Set to true before the async work starts; onSelectedPhotosFinish sets it back to false
        // on the main thread.
        mDispatcher.changeLocalMenuState(true)
        onSelectedPhotosFinish(selectPhotosResult)
    }

    fun isCanClick(): Boolean = canClick

    /**
     * 获取选中的图片列表
     */
    fun getSelectedPhotos(): ArrayList<SamplePictureInfo> {
        // Returns an empty list before initSelectedList has created the adapter.
        return mAdapter?.getDataList() ?: ArrayList()
    }

}
