/*
 * Hosts a local-picture chooser with multi-selection: it builds a top tab module, a photo show
 * area and a selected-pictures module around one fragment, and adds a local menu on first use. The
 * init block seeds the shared selected list from the enter parameters. initView must run before
 * the other methods because several fields are lateinit. loadData fills the show area, the
 * selected module and the tab text in that order. When selection ends, onSelectedComplete packs
 * the list and the entry fromType into a result object and finishes the fragment.
 */
package com.lordaren.modular.component.upload.album.dispatcher

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.lordaren.virtual.idol.android.R
import choosehost.ActivityHostApi
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam
import com.lordaren.modular.component.upload.ui.PictureChooseLocalPageView
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandPictureChooseSelectedModule
import com.lordaren.modular.component.upload.ui.tmeland.TownLandPictureChooseLocalMenuModule
import file.util.getRecordPhotoChooseDataSourceModule
import kk.design.KKLoadingView
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChoosePhotoShowModule
import album.choose.PictureChooseToptabModule

class TownLandLocalPicFragmentDispatcher(
    val ktvBaseFragment: BaseFragment,
    val mParam: ChoosePhotoFragmentEnterParam
) : ActivityHostApi {
    override val fragment: BaseFragment
        get() = ktvBaseFragment
    override val enterParam: ChoosePhotoFragmentEnterParam
        get() = mParam
    private val tag = "AdjustBgLocalKPicFragmentDispatcher"
    /**
     * Fetched from the fragment once at construction; dataSourceModule returns this same instance.
     */
    val recordDataSourceModule: RecordPhotoChooseDataSourceModule =
        fragment.getRecordPhotoChooseDataSourceModule()
    override val dataSourceModule: RecordPhotoChooseDataSourceModule
        get() = recordDataSourceModule
    lateinit var mRootView: View
    lateinit var mTopTabModel: PictureChooseToptabModule
    lateinit var mPhotoShowAreaModule: TownAvatarPictureChoosePhotoShowModule
    /**
     * Readable from outside but set only in initView; it is null until then.
     */
    var selectedModule: TmeLandPictureChooseSelectedModule? = null
        private set
    private var loadingView: KKLoadingView? = null
    private var localMenuModule: TownLandPictureChooseLocalMenuModule? = null
    /**
     * Set from enterParam.fromType in initView and used here only for logging; it is -1 before
     * initView.
     */
    private var initFrom = -1

    init {
        // Starts the shared selection from the caller's list before any module is created.
        dataSourceModule.selectedList.value = enterParam.selectedPictureList
    }

    override fun onChangePhotos(info: SamplePictureFolderInfo) {
        LogUtil.i(tag, "onChangePhotos")
        (mPhotoShowAreaModule.getLocalPage() as PictureChooseLocalPageView).loadFolder(info.folderId, info.folderName)
        mTopTabModel.showFolderName(info.folderName)
    }

    override fun changeLocalMenuState(toshow: Boolean) {
        LogUtil.i(tag, "changeLocalMenuState toshow: $toshow.")
        if (localMenuModule == null) {
            localMenuModule = TownLandPictureChooseLocalMenuModule(mRootView)
            // Orientation is read only when the menu is first built. A landscape request sets
            // displayType to 3; any other value, including a null activity, sets 1.
            when(fragment.activity?.requestedOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    enterParam.displayType = 3
                }
                else ->  {
                    enterParam.displayType = 1
                }
            }
            // Binding comes after displayType is written, so the host handed to the menu already
            // carries the value for the current orientation.
            localMenuModule?.bind(this)
        }
        localMenuModule?.setShowState(toshow)
    }

    /**
     * Unlike the avatar flow, switching pages here does not change the local menu's show state.
     */
    override fun selectTab(type: Int) = mPhotoShowAreaModule.showPage(type)

    override fun setTopTab(type: Int) = mTopTabModel.changeShowTab(type)

    fun initView(view: View) {
        mRootView = view
        loadingView = view.findViewById(R.id.my_loading_view)
        mTopTabModel = PictureChooseToptabModule(view)
        mTopTabModel.bind(this)
        mPhotoShowAreaModule = TownAvatarPictureChoosePhotoShowModule(view)
        mPhotoShowAreaModule.bindPageChangeListener(this)
        initFrom = enterParam.fromType
        LogUtil.i(tag, "init from: $initFrom")
        // The module's layout follows enterParam.isHorizontal, and it is bound to this host right
        // after creation.
        selectedModule = TmeLandPictureChooseSelectedModule(view, enterParam.isHorizontal)
        selectedModule?.bind(this)
    }

    fun loadData() {
        LogUtil.i(tag, "loadData.")
        mPhotoShowAreaModule.loadData()
        // The selected module is filled after the show area loads and before the tab text
        // refreshes.
        selectedModule?.initSelectedList()
        mTopTabModel.refreshTabText()
    }

    fun onDestroy() {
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
        // Only a valid position with a changed selection is forwarded to the show area.
        if (photoPosition >= 0 && isSelectedChanged) {
            mPhotoShowAreaModule.onJumpToPreviewForResult(photoPosition, fromLocal)
        }
    }

    override fun changeLoadingViewState(toshow: Boolean) {
        // Posted to the main thread so callers on any thread can toggle it; loading stops before
        // the view is hidden.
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
        // Once photo access is granted, only the local page reloads.
        mPhotoShowAreaModule.getLocalPage().loadData()
    }

    /**
     * Wraps the final list and the entry fromType in a ChoosePhotoFragmentResultParam under a
     * fixed extra key, returns RESULT_OK and closes the fragment. An empty list is returned the
     * same way.
     */
    fun onSelectedComplete(result: ArrayList<SamplePictureInfo>) {
        LogUtil.i(tag, "onSelectedComplete list. size: ${result.size}")
        val intent = Intent()
        val paResult = ChoosePhotoFragmentResultParam()
        paResult.fromType = enterParam.fromType
        paResult.selectedPhotoList = result
        intent.putExtra("bundle_key_choose_photo_result_param", paResult)
        fragment.setResult(Activity.RESULT_OK, intent)
        fragment.finish()
    }

    fun reloadData() {
        // Reruns loadData directly, with no layout reset first.
        loadData()
    }
}
