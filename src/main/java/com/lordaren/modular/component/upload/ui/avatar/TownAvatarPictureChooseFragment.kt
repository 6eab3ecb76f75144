/*
 * Hosts the avatar chooser screen and passes its lifecycle events and results on to a
 * TownAvatarPictureChooseFragmentDispatcher. onCreate reads the enter parameter from the arguments
 * and may replace its selected list from saved state. onCreateView then builds the dispatcher with
 * that parameter and lets it set up the inflated view, and onViewCreated asks it to reload data.
 * Crop results under two request codes, and a preview result under a third, are unpacked from the
 * returned Intent and handed to the dispatcher, as is a granted permission result.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import app.common.PermissionUtil
import preview.lastPositionKey
import preview.picFromKey
import preview.selectedStateChangeKey
import app.upload.LayoutIds
import file.util.SamplePictureUtil

@Route(path = "/town_upload/fragment/avatarpicturechoose")
class TownAvatarPictureChooseFragment : BaseFragment() {
    /**
     * Used for logging and also returned as this page's id by pageId.
     */
    private val tag = "RecordPreviewPictureChooseFragment"
    /**
     * Bundle key under which onCreate looks for a saved list of selected pictures.
     */
    private val selectedPicListKey = "SAVE_SELECTED_PIC_LIST_KEY"
    lateinit var mRootView: View
    private var enterParam: ChoosePhotoFragmentEnterParam? = null
    /**
     * Assigned in onCreateView; every other method that uses it assumes that has already run,
     * since reading an unassigned lateinit throws.
     */
    lateinit var mBusinessDispatcher: TownAvatarPictureChooseFragmentDispatcher
    /**
     * Finishes the page when there is no activity or no arguments. Even with arguments, enterParam
     * stays null if the bundle holds no parcelable under the expected key.
     */
    private fun initArguments() {
        LogUtil.i(tag, "init argument")
        if (activity == null) {
            LogUtil.w(tag, "activity is null")
            finish()
            return
        }
        if (arguments == null) {
            LogUtil.w(tag, "arguments is null")
            finish()
            return
        }
        arguments?.let {
            enterParam =
                it.getParcelable<ChoosePhotoFragmentEnterParam>("bundle_key_enterchoose_photo_param")
        }
        LogUtil.i(tag, "init argument, mEnterParam: $enterParam")
    }

    override fun pageId(): String {
        return tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(tag, "onCreate")
        initArguments()
        // The saved list replaces the selection only when saved state carries one; if enterParam
        // is null, the restored list is dropped.
        if (savedInstanceState != null) {
            val picList = savedInstanceState.getParcelableArrayList<SamplePictureInfo>(
                selectedPicListKey
            )
            picList?.let {
                LogUtil.i(tag, "onCreate restore picList size: " + it.size)
                enterParam?.setSelectedPicList(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(tag, "onCreateView")
        setNavigateVisible(false)
        mRootView = inflater.inflate(LayoutIds.record_preview_choose_picture_layout, null)
        // The non-null assertion throws if initArguments left enterParam null. The dispatcher must
        // exist before initView and before any later callback uses it.
        mBusinessDispatcher = TownAvatarPictureChooseFragmentDispatcher(this, enterParam!!)
        mBusinessDispatcher.initView(mRootView)
        return mRootView
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i(
            tag,
            "onFragmentResult  requestCode: $requestCode resultCode: $resultCode"
        )
        super.onFragmentResult(requestCode, resultCode, data)
        // Both crop request codes are handled the same way: only an OK result whose "path" extra
        // is non-empty reaches onClipPhotoSuccess, and anything else is ignored.
        if (requestCode == SamplePictureUtil.getRequestCodeOne()) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return
            }
            data?.let {
                val picturePath = it.getStringExtra("path")
                if (!TextWidthUtil.isEmpty(picturePath)) {
                    LogUtil.i(
                        tag,
                        "onFragmentResult JUMP_CLIPPAGE_FROM_SLIDE_CODE from cropFragment, picturePath: $picturePath"
                    )
                    mBusinessDispatcher.onClipPhotoSuccess(picturePath!!)
                }
            }
        } else if (requestCode == SamplePictureUtil.getRequestCodeTwo()) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return
            }
            data?.let {
                val picturePath = it.getStringExtra("path")
                if (!TextWidthUtil.isEmpty(picturePath)) {
                    LogUtil.i(
                        tag,
                        "onFragmentResult from JUMP_CLIPPAGE_FROM_SPECTRUM_CODE cropFragment picturePath: $picturePath"
                    )
                    mBusinessDispatcher.onClipPhotoSuccess(picturePath!!)
                }
            }
        } else if (requestCode == SamplePictureUtil.getRequestCodeThree()) {  // for preview result
            if (resultCode != Activity.RESULT_OK || data == null) {
                return
            }
            data?.let {
                // Missing extras fall back to -1 for the position and picture type and to false
                // for the state flag before the dispatcher receives them.
                val lastPosition = it.getIntExtra(lastPositionKey, -1)
                val selectedStateChange =
                    it.getBooleanExtra(selectedStateChangeKey, false)
                val picType = it.getIntExtra(picFromKey, -1)
                LogUtil.i(
                    tag,
                    "onFragmentResult from JUMP_TO_PIC_PREVIEW_CODE lastPosition: " + lastPosition
                            + ", selectedStateChange: " + selectedStateChange + ", picType: " + picType
                )
                mBusinessDispatcher.onJumpToPreviewForResult(lastPosition, selectedStateChange, picType)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBusinessDispatcher.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only this request code is handled, and the dispatcher hears of success only when
        // PermissionUtil.processPermissionResult returns true.
        if (requestCode == 17) {
            if (PermissionUtil.processPermissionResult(
                    this,
                    requestCode,
                    permissions,
                    grantResults,
                    false
                )
            ) {
                mBusinessDispatcher.onRequestPhotoPermissionSuccess()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data loading waits until the view exists, after the dispatcher's initView has run in
        // onCreateView.
        mBusinessDispatcher.reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object
}
