/*
 * Hosts an avatar picture chooser: it ties a top tab module, a photo show area and a menu built on
 * first use to one fragment, and routes calls between them. The constructor seeds the shared data
 * source's selected list from the enter parameters. initView must run before any other method,
 * because the root view, tab and show-area fields are lateinit. A chosen picture goes to a crop
 * fragment through jumpToClipPage. onClipPhotoSuccess then returns the cropped path and the
 * recorded source to the caller and finishes the fragment.
 */
package com.lordaren.modular.component.upload.album.dispatcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import album.choose.PictureChooseToptabModule
import com.lordaren.virtual.idol.android.R
import choosehost.ActivityHostApi
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseLocalMenuModule
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChoosePhotoShowModule
import file.util.getRecordPhotoChooseDataSourceModule
import file.util.SamplePictureUtil.getResultFrom
import file.util.SamplePictureUtil.getResultKey
import kk.design.KKLoadingView

class TownAvatarPictureChooseFragmentDispatcher(
    val ktvBaseFragment: BaseFragment,
    val mParam: ChoosePhotoFragmentEnterParam
) : ActivityHostApi {
    override val fragment: BaseFragment
        get() = ktvBaseFragment
    override val enterParam: ChoosePhotoFragmentEnterParam
        get() = mParam
    private val tag = "TownAvatarPictureChooseFragmentDispatcher"
    /**
     * Fetched from the fragment at construction, so the init block can write the entry selection
     * into it before initView runs.
     */
    override val dataSourceModule: RecordPhotoChooseDataSourceModule =
        fragment.getRecordPhotoChooseDataSourceModule()
    lateinit var mRootView: View
    private var loadingView: KKLoadingView? = null
    lateinit var mTopTabModel: PictureChooseToptabModule
    lateinit var mPhotoShowAreaModule: TownAvatarPictureChoosePhotoShowModule
    private var localMenuModule: TownAvatarPictureChooseLocalMenuModule? = null
    /**
     * Position from the last jumpToClipPage call; stays -1 until a crop is requested.
     */
    private var clipPosition = -1
    /**
     * Copied from enterParam.sourceFrom in initView and sent back as the result source in
     * onClipPhotoSuccess; it is -1 before initView.
     */
    private var initFrom = -1

    init {
        enterParam.selectedPictureList.forEach {
        }
        // Replaces the live selection with the caller's list, so the modules start from the
        // pictures already chosen.
        dataSourceModule.selectedList.value = enterParam.selectedPictureList
    }

    override fun onChangePhotos(info: SamplePictureFolderInfo) {
        LogUtil.i(tag, "onChangePhotos")
        mPhotoShowAreaModule.getLocalPage().loadFolder(info.folderId, info.folderName)
        mTopTabModel.showFolderName(info.folderName)
    }

    override fun changeLocalMenuState(toshow: Boolean) {
        LogUtil.i(tag, "changeLocalMenuState toshow: $toshow.")
        // The menu is built on first use only, so mRootView must already be set by initView; later
        // calls just change its show state.
        if (localMenuModule == null) {
            localMenuModule = TownAvatarPictureChooseLocalMenuModule(mRootView)
            localMenuModule?.bindDispatcher(this)
        }
        localMenuModule?.changeShowState(toshow)
    }

    override fun setTopTab(type: Int) {
        mTopTabModel.changeShowTab(type)
    }

    override fun selectTab(type: Int) {
        mPhotoShowAreaModule.showPage(type)
        // Showing a page only hides the local menu if it was already created.
        localMenuModule?.changeShowState(false)
    }

    fun initView(view: View) {
        mRootView = view
        loadingView = view.findViewById(R.id.my_loading_view)
        mTopTabModel = PictureChooseToptabModule(view)
        mTopTabModel.bind(this)
        mPhotoShowAreaModule = TownAvatarPictureChoosePhotoShowModule(view)
        mPhotoShowAreaModule.enterParam = enterParam
        mPhotoShowAreaModule.bindPageChangeListener(this)
        initFrom = enterParam.sourceFrom
        LogUtil.i(tag, "init from: $initFrom")
        // The safe call leaves layouts without this background view untouched.
        view.findViewById<View>(R.id.only_bg_view)?.visibility = View.GONE
    }

    fun jumpToClipPage(position: Int, toClipPageEvent: Int, path: String, ratio: Float?, shouldScale: Boolean) {
        // Returns early when the fragment is detaching or being removed, or when its activity is
        // gone or finishing. The != false check also treats a null isFinishing as finishing, so no
        // crop page starts on a dead host.
        if (fragment.isDetached || fragment.isRemoving || fragment.activity == null || fragment.activity?.isFinishing != false) {
            LogUtil.i(tag, "jumoToClipPage fail")
            return
        }
        LogUtil.i(tag, "jumoToClipPage position.: $position, mTempType: ${enterParam.tempType}, code: $toClipPageEvent. path: $path")
        clipPosition = position
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString(
            "name",
            "record_choose_tmp_pic"
        )
        // The temporary file name and the crop type are fixed; only the path, the scaling flag and
        // the ratio come from the caller.
        bundle.putInt("crop_type", 3)
        bundle.putBoolean("fromNewRecordPreview", shouldScale)
        // A missing or near-zero ratio falls back to 9:16. For example, null or 0f gives 0.5625f,
        // while 1f passes through unchanged.
        bundle.putFloat("crop_ratio", if (ratio == null || ratio < 0.001f) {
            9f / 16
        } else {
            ratio
        })
        // The crop page's result comes back under toClipPageEvent as its request code.
        fragment.startFragmentForResult("/upload/fragment/crop", bundle, toClipPageEvent)
    }

    fun loadData() {
        LogUtil.i(tag, "loadData.")
        mPhotoShowAreaModule.loadData()
        mTopTabModel.refreshTabText()
    }

    fun onDestroy() {
    }

    /**
     * Returns RESULT_OK with the cropped path under the result key and initFrom under the source
     * key, then closes the fragment.
     */
    fun onClipPhotoSuccess(path: String) {
        LogUtil.i(tag, "onClipPhotoSuccess path: $path")
        val intent = Intent()
        intent.putExtra(getResultKey(), path)
        intent.putExtra(getResultFrom(), initFrom)
        fragment.setResult(Activity.RESULT_OK, intent)
        fragment.finish()
    }

    fun onJumpToPreviewForResult(
        photoPosition: Int,
        isSelectedChanged: Boolean,
        fromLocal: Int
    ) {
        LogUtil.i(
            tag,
            "onJumpToPreviewForResult, lastPosition: $photoPosition, selectedChange: $isSelectedChanged, picType: $fromLocal"
        )
        // Only a valid position with a changed selection is forwarded, so a preview closed without
        // edits leaves the show area as it was.
        if (photoPosition >= 0 && isSelectedChanged) {
            mPhotoShowAreaModule.onJumpToPreviewForResult(photoPosition, fromLocal)
        }
    }

    override fun changeLoadingViewState(toshow: Boolean) {
        // Posted to the main thread so callers on any thread can toggle it; loading is stopped
        // before the view is hidden.
        MainThreadUtil.runOnMainThread {
            if (toshow) {
                loadingView?.visibility = View.VISIBLE
                loadingView?.startLoading()
            } else {
                loadingView?.stopLoading()
                loadingView?.visibility = View.GONE
            }
        }
    }

    fun onRequestPhotoPermissionSuccess() {
        LogUtil.i(tag, "onRequestPhotoPermissionSuccess")
        // Once photo access is granted, only the local page reloads; the top tab text is not
        // refreshed here.
        mPhotoShowAreaModule.getLocalPage().loadData()
    }

    fun reloadData() {
        // Margins are reset before the full loadData, so the show area starts from its default
        // layout.
        mPhotoShowAreaModule.resetMargins()
        loadData()
    }
}
