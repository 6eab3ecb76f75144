/*
 * Routed fragment behind both chooser activities. onCreate registers it on EventBus, reads the
 * enter param and puts back any selection saved earlier. onCreateView picks a layout by
 * isHorizontal and builds a TownLandLocalPicFragmentDispatcher around the same param.
 * onViewCreated then reloads data. After that, preview events, photo-permission results, saved
 * state and view teardown are all passed to the dispatcher, which holds the selection.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.PermissionUtil
import file.util.PreviewSelectedEvent
import uploadres.UploadAnim
import app.upload.LayoutIds as UploadLayout

@Route(path = "/upload/fragment/tmelandpicturechoose")
class TmeLandPictureChooseFragment : BaseFragment() {
    companion object

    private val logTag = "AdjustBgLocalKPicFragment"

    /**
     * Bundle key for the selected photos: written in onSaveInstanceState and read back in
     * onCreate.
     */
    private val selectedPicListKey = "SAVE_SELECTED_PIC_LIST_KEY"

    /**
     * Set only in onCreateView. onSaveInstanceState and onDestroyView check isInitialized because
     * they may run without it.
     */
    lateinit var mBusinessDispatcher: TownLandLocalPicFragmentDispatcher

    /**
     * Stays null until initArguments finds a parcel under the shared key.
     */
    private var enterParam: ChoosePhotoFragmentEnterParam? = null

    lateinit var mRootView: View

    override fun pageId(): String {
        return "RecordPreviewPictureChooseFragment"
    }

    /**
     * Leaves EventBus at once, then plays only an exit animation (enter is 0).
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault().unregister(this)
        activity?.overridePendingTransition(0, UploadAnim.out_from_bottom)
    }

    /**
     * Each failed check calls finish and returns, leaving enterParam null.
     */
    fun initArguments() {
        LogUtil.i(logTag, "init argument")
        if (activity == null) {
            LogUtil.w(logTag, "activity is null")
            finish()
            return
        }
        if (arguments == null) {
            LogUtil.w(logTag, "arguments is null")
            finish()
            return
        }
        enterParam =
            arguments!!.getParcelable("bundle_key_enterchoose_photo_param")

        if (enterParam == null) {
            LogUtil.w(logTag, "mEnterParam is null")
            finish()
            return
        }
        LogUtil.i(logTag, "init argument, mEnterParam: $enterParam")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(logTag, "onCreate")
        // Registered before reading arguments, so preview events can reach
        // onReceivePreviewSelectedPhoto even when initArguments finishes the fragment.
        EventBus.getDefault().register(this)
        initArguments()
        // Runs after initArguments, so a saved selection replaces the one in the freshly read
        // param. If enterParam is null, the restore is skipped.
        if (savedInstanceState != null) {
            val selectedPicList: ArrayList<SamplePictureInfo>? =
                savedInstanceState.getParcelableArrayList<SamplePictureInfo>(
                    selectedPicListKey
                )
            if (selectedPicList != null) {
                LogUtil.i(logTag, "onCreate restore picList size: ${selectedPicList.size}")
                enterParam?.selectedList = selectedPicList
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(logTag, "onCreateView")
        setNavigateVisible(false)
        // The layout is inflated with no parent; the fragment framework attaches the returned
        // view.
        mRootView = if (enterParam!!.isHorizontal) {
            inflater.inflate(
                UploadLayout.adjust_bg_local_kpic_horizon_fragment,
                null
            )
        } else {
            inflater.inflate(
                UploadLayout.adjust_bg_local_kpic_fragment,
                null
            )
        }
        // The dispatcher gets the same param object, including any selection put back in onCreate.
        mBusinessDispatcher = TownLandLocalPicFragmentDispatcher(this, enterParam!!)
        mBusinessDispatcher.initView(mRootView)
        return mRootView
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * MAIN delivery lets the dispatcher touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePreviewSelectedPhoto(event: PreviewSelectedEvent) {
        LogUtil.i(
            logTag,
            "onFragmentResult from JUMP_TO_PIC_PREVIEW_CODE " + "lastPosition: ${event.lastPosition}, selectedStateChange: ${event.selectedStateChange}, picType: ${event.picType}"
        )
        mBusinessDispatcher.onJumpToPreviewForResult(
            event.lastPosition,
            event.selectedStateChange,
            event.picType
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 17 is handled. The dispatcher hears only of a result that
        // processPermissionResult reports as granted.
        when (requestCode) {
            17 -> {
                val result = PermissionUtil.processPermissionResult(
                    this,
                    requestCode,
                    permissions,
                    grantResults,
                    false
                )
                if (result) {
                    mBusinessDispatcher.onRequestPhotoPermissionSuccess()
                }
            }

            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved before onCreateView has built the dispatcher.
        if (!::mBusinessDispatcher.isInitialized) {
            return
        }
        val module = mBusinessDispatcher.selectedModule
        if (module != null) {
            val selectedList = module.getSelectedPhotos()
            // A null or empty selection is not written, so on restore onCreate finds no key and
            // keeps the param's own list.
            if (selectedList?.isNotEmpty() == true) {
                outState.putParcelableArrayList(selectedPicListKey, selectedList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after initView in onCreateView, so reloadData sees a built view.
        mBusinessDispatcher.reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because the view, and so the dispatcher, may never have been created.
        if (::mBusinessDispatcher.isInitialized) {
            mBusinessDispatcher.onDestroy()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // finish may have unregistered already, so this checks first to avoid a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
