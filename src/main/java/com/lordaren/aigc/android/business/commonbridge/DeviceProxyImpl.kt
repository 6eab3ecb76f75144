/*
 * Serves web-bridge device requests from a web page: an on-screen text keyboard, avatar upload,
 * multi-image upload and camera capture followed by cropping. Each doAction method stores its
 * request in a field, sets requestType and starts a picker or the camera through UploadLauncher.
 * The host then forwards onActivityResult, which routes by request code to uploadFile or
 * uploadMultiple. Those methods show a blocking bottom-sheet dialog, upload, reply to the stored
 * request and dismiss the dialog. Permission results under code 17 restart the picker chosen by
 * requestType, and onDestroy clears the stored requests.
 */
package com.lordaren.aigc.android.business.commonbridge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.device.CheckAppShouldUpdateRsp
import com.lordaren.lib_webbridge.api.tme.device.PhotographRsp
import com.lordaren.lib_webbridge.api.tme.device.ShowKeyboardReq
import com.lordaren.lib_webbridge.api.tme.device.ShowKeyboardRsp
import com.lordaren.lib_webbridge.api.tme.device.UploadAvatarRsp
import com.lordaren.lib_webbridge.api.tme.device.UploadImageReq
import com.lordaren.lib_webbridge.api.tme.device.UploadImageRsp
import com.lordaren.lib_webbridge.api.tme.device.WriteLogReq
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.UploadResult
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam
import com.lordaren.modular.component.upload.imagecropview.CommonContainerActivity
import com.lordaren.modular.component.webview.ui.input.KeyboardFragment
import com.lordaren.modular.component.webview.ui.input.KeyboardListener
import app.global.GlobalContext
import java.io.File
import kk.design.dialog.BottomSheetDialog2
import com.lordaren.modular.component.webview.R
import app.common.PermissionUtil
import file.util.SamplePictureUtil
import app.res3.StringIds
import com.lordaren.modular.common.base.util.ToastUtil
import app.upload.LiveCoverUploader
import app.upload.MultiplePictureUploader
import app.upload.MultipleUploadResultInfo
import app.upload.SingleUploadResultInfo
import app.upload.UploadCallback
import upload.UploadLauncher

/**
 * Each stored request field holds only the latest request of its kind, so a second call of the
 * same action replaces the earlier one and only the newer request receives the reply.
 */
class DeviceProxyImpl : DeviceProxyDefault() {

    companion object {
        /**
         * onActivityResult matches this code for the camera result and then starts the crop
         * screen.
         */
        @JvmField
        val photographRequestCode = 9996

        /**
         * onActivityResult matches this code when the crop screen returns, and the path from its
         * "path" extra is uploaded with type 1.
         */
        @JvmField
        val cropRequestCode = 9997
    }

    /**
     * initKeyboard creates this once, and every later keyboard request reuses it.
     */
    private var keyboardFragment: KeyboardFragment? = null
    /**
     * This is found under the window content when the fragment is added, and it is toggled between
     * VISIBLE and GONE to show or hide the keyboard; while it is null, those visibility changes
     * are skipped.
     */
    private var keyboardLayout: View? = null

    /**
     * onComplement replies to whatever this field holds when the text is submitted, so the text
     * always goes to the most recent keyboard request.
     */
    private var keyboardAction: BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>? = null
    /**
     * These keep pending requests so that later activity results and upload callbacks can reply to
     * the page; once onDestroy nulls them, late results reply to nobody.
     */
    private var avatarAction: BridgeRequest<DefaultRequest, UploadAvatarRsp>? = null
    private var uploadImageAction: BridgeRequest<UploadImageReq, UploadImageRsp>? = null
    private var photographAction: BridgeRequest<DefaultRequest, PhotographRsp>? = null

    /**
     * This stays empty until a capture starts, then holds the path from startCapture until the
     * camera result arrives and it is passed to the crop screen.
     */
    private var capturePath = ""

    /**
     * 0 means photograph, 1 avatar and 2 image upload, starting at -1. Only the code 17 permission
     * branch reads it, and only 1 and 2 trigger anything there.
     */
    private var requestType = -1

    /**
     * check if the app should update
     */
    override fun doActionCheckAppShouldUpdate(action: BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp>?): Boolean {
        return super.doActionCheckAppShouldUpdate(action)
    }

    /**
     * 日志写入
     */
    override fun doActionWritelog(action: BridgeRequest<WriteLogReq, DefaultResponse>?): Boolean {
        // Only logs the request payload; returning true reports the action as handled, and no
        // reply is sent.
        LogUtil.i("DeviceProxyImpl", "doActionWritelog,req id=" + action?.data?.data)
        return true
    }

    override fun doActionShowKeyboard(action: BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>?): Boolean {
        // Without request data there is nothing to configure, so false leaves the action
        // unhandled.
        if (action?.data == null) return false

        // This is stored before initKeyboard because the listener created on the first call reads
        // this field, not the request it was built with.
        keyboardAction = action
        initKeyboard(action)

        // The settings are applied in a queued task. "number" selects TYPE_CLASS_NUMBER and any
        // other type, null included, selects text. A given maxLength replaces the 200-character
        // default set in initKeyboard.
        ThreadPoolProxy.defaultPool.executeAsync {
            keyboardFragment?.apply {
                setInputType(
                    if ("number" == action.data.type) {
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    }
                )

                setBigHornSwitchInVisibility()

                action.data.placeholder?.let {
                    setDefaultWord(it)
                }

                action.data.btnBgColor?.let {
                    setBtnBgColor(it)
                }

                action.data.content?.let {
                    setText(it)
                }

                action.data.btnText?.let {
                    setBtnText(it)
                }

                action.data.btnColor?.let {
                    setBtnTextColor(it)
                }

                action.data.maxLength?.let {
                    setWordLimit(it.toLong().toInt())
                }
            }
        }

        // Showing and focusing wait 100 ms. On the first call the fragment transaction from
        // initKeyboard is committed asynchronously, so the fragment may not be attached before
        // then.
        ThreadPoolProxy.defaultPool.postDelayed({
            keyboardLayout?.let { it.visibility = View.VISIBLE }
            keyboardFragment?.setFocus()
        }, 100)

        return true
    }

    override fun doActionUploadAvatar(action: BridgeRequest<DefaultRequest, UploadAvatarRsp>?): Boolean {
        // Type 1 lets a permission result under code 17 relaunch the single-picture chooser.
        requestType = 1
        avatarAction = action
        // onActivityResult maps 9999 to uploading the chosen picture as type 0. The lambda feeds a
        // write-storage permission result under code 17, which onRequestPermissionsResult answers
        // by starting the chooser again.
        UploadLauncher.startChoosePicture(9999, action?.context?.iWebView?.context as BaseActivity?) {
            val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.processPermissionResult(
                action?.context?.iWebView?.context as BaseActivity?,
                17,
                perms,
                PermissionUtil.createInitialResults(perms),
                false
            )
        }

        return true
    }

    override fun doActionUploadImage(action: BridgeRequest<UploadImageReq, UploadImageRsp>?): Boolean {
        requestType = 2
        uploadImageAction = action
        // A missing max becomes a limit of 0, and max 9 gives 9.
        val imageLimit = (action?.data?.max ?: 0).toInt()
        // onActivityResult maps 9998 to uploading every selected local path in one batch.
        UploadLauncher.startChooseMultiple(9998, imageLimit, action?.context?.iWebView?.context as BaseActivity?) {
            val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.processPermissionResult(
                action?.context?.iWebView?.context as BaseActivity?,
                17,
                perms,
                PermissionUtil.createInitialResults(perms),
                false
            )
        }
        return true
    }

    override fun doActionPhotograph(action: BridgeRequest<DefaultRequest, PhotographRsp>?): Boolean {
        // The code 17 permission branch ignores type 0; a photograph is relaunched only under
        // permission code 2.
        requestType = 0
        photographAction = action
        try {
            // On failure this logs and replies to the request with an error.
            capturePath = UploadLauncher.startCapture(photographRequestCode, action?.context?.iWebView?.context as BaseActivity?)
        } catch (e: Exception) {
            LogUtil.i("DeviceProxyImpl", "error: $e")
            action?.callback?.callbackErr(-1, "start capture failed")
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Canceled results return before the super call, and the stored request gets no reply.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            9999 -> {
                // uploadFile with type 0 sends the resulting URL to avatarAction.
                val picturePath = data?.getStringExtra(SamplePictureUtil.getResultKey())
                LogUtil.i("DeviceProxyImpl", "picturePath = $picturePath")
                uploadFile(picturePath, 0)
            }

            9998 -> {
                // Photos with an empty local path are dropped, so three photos with one empty path
                // upload two. A missing result parameter uploads nothing and sends no reply.
                val responseParam = data?.getParcelableExtra<ChoosePhotoFragmentResultParam>("bundle_key_choose_photo_result_param")
                responseParam?.let {
                    val stringList = ArrayList<String>()
                    for (photoInfo in it.selectedPhotoList) {
                        if (!TextWidthUtil.isEmpty(photoInfo.mLocalPath)) {
                            // The isEmpty check above is what makes the non-null assertion hold.
                            stringList.add(photoInfo.mLocalPath!!)
                        }
                    }
                    uploadMultiple(stringList)
                }
            }

            // The file path saved by doActionPhotograph is passed to CommonContainerActivity as
            // "capture_path", and its result returns under cropRequestCode.
            photographRequestCode -> {
                LogUtil.d("DeviceProxyImpl", "capturePath: $capturePath")
                val intent = Intent(photographAction?.context?.iWebView?.context as BaseActivity?, CommonContainerActivity::class.java)
                intent.putExtra("capture_path", capturePath)
                (photographAction?.context?.iWebView?.context as BaseActivity).startActivityForResult(intent, cropRequestCode)
            }

            cropRequestCode -> {
                // Type 1 sends the URL back to photographAction inside a PhotographRsp.
                val picturePath = data?.getStringExtra("path")
                LogUtil.i("DeviceProxyImpl", "picturePath = $picturePath")
                uploadFile(picturePath, 1)
            }
        }

        // The parent sees only OK results, and only after this class has routed them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the stored requests are cleared; the keyboard fragment, its layout and capturePath
     * remain.
     */
    override fun onDestroy(bridgeContext: BridgeContext) {
        super.onDestroy(bridgeContext)
        keyboardAction = null
        uploadImageAction = null
        avatarAction = null
        photographAction = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 17 relaunches the chooser that requestType selects; code 2 restarts the camera
        // while a photograph request is pending.
        when (requestCode) {
            17 -> {
                when (requestType) {
                    // avatar
                    1 -> {
                        if (avatarAction != null) {
                            // Passing the same lambda again means a further permission result
                            // under code 17 comes back to this branch.
                            UploadLauncher.startChoosePicture(
                                9999,
                                avatarAction?.context?.iWebView?.context as BaseActivity?
                            ) {
                                val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                PermissionUtil.processPermissionResult(
                                    avatarAction?.context?.iWebView?.context as BaseActivity?,
                                    17,
                                    perms,
                                    PermissionUtil.createInitialResults(perms),
                                    false
                                )
                            }
                        }
                    }
                    // upload image
                    2 -> {
                        uploadImageAction?.apply {
                            // The limit is recomputed from the stored request, exactly as in
                            // doActionUploadImage.
                            val imageLimit = (this.data?.max ?: 0).toInt()
                            UploadLauncher.startChooseMultiple(
                                9998,
                                imageLimit,
                                uploadImageAction?.context?.iWebView?.context as BaseActivity?
                            ) {
                                val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                PermissionUtil.processPermissionResult(
                                    uploadImageAction?.context?.iWebView?.context as BaseActivity?,
                                    17,
                                    perms,
                                    PermissionUtil.createInitialResults(perms),
                                    false
                                )
                            }
                        }
                    }
                }
            }

            2 -> {
                if (photographAction != null) {
                    // The new path replaces capturePath, so the next camera result crops this
                    // capture.
                    capturePath = UploadLauncher.startCapture(photographRequestCode, photographAction?.context?.iWebView?.context as BaseActivity?)
                }
            }
        }
    }

    /**
     * Hides the layout in a queued task. If the fragment is still alive, it also closes its input
     * bar and moves focus to the root view. onComplement calls this after replying.
     */
    fun postHideKeyboard() {
        ThreadPoolProxy.defaultPool.executeAsync {
            keyboardLayout?.let { it.visibility = View.GONE }
            keyboardFragment?.let {
                if (it.isAlive()) {
                    it.closePostBar()
                    it.view?.rootView?.requestFocus()
                }
            }
        }
    }

    /**
     * type picks the pending request that supplies the context and gets the reply: 0 is the
     * avatar, any other value the photograph. UploadResultListener replies only for 0 or 1.
     */
    fun uploadFile(path: String?, type: Int) {
        LogUtil.i("WebContainerProxyImpl", "do upload: $path")
        // A null, empty or nonexistent path shows a toast and returns without replying to the
        // page.
        if (path.isNullOrEmpty() || !File(path).exists()) {
            ToastUtil.showTextToast(GlobalContext.getContext().getString(StringIds.get_picture_fail))
            return
        }

        val context = when (type) {
            0 -> avatarAction?.context?.iWebView?.context
            else -> photographAction?.context?.iWebView?.context
        }

        if (context == null) {
            ToastUtil.showTextToast(GlobalContext.getContext().getString(StringIds.get_picture_fail))
            return
        } else {
            // The dialog cannot be canceled by the user; UploadResultListener dismisses it when
            // the result arrives.
            BottomSheetDialog2.createBuilder(context, 11)
                .addMessage("\u4e0a\u4f20\u4e2d, \u8bf7\u7a0d\u7b49...")
                .setCancelableWithListener(false, null)
                .build().apply {
                    show()
                    // The listener gets the dialog and this proxy so it can reply through the
                    // proxy's stored requests and then close the dialog.
                    LiveCoverUploader.upload(context, path, UploadResultListener(type, this@DeviceProxyImpl, this))
                }
        }
    }

    fun uploadMultiple(pictureList: ArrayList<String>?) {
        LogUtil.i("DeviceProxyImpl", "do multipleUpload size : ${pictureList?.size}")
        // A null or empty list shows a toast and sends no reply.
        if (pictureList.isNullOrEmpty()) {
            ToastUtil.showTextToast(GlobalContext.getContext().getString(StringIds.get_picture_fail))
            return
        }

        val context = uploadImageAction?.context?.iWebView?.context
        if (context == null) {
            ToastUtil.showTextToast(GlobalContext.getContext().getString(StringIds.get_picture_fail))
            return
        } else {
            BottomSheetDialog2.createBuilder(context, 11)
                .addMessage("\u4e0a\u4f20\u4e2d, \u8bf7\u7a0d\u7b49...")
                .setCancelableWithListener(false, null)
                .build().apply {
                    show()
                    // Only onMultipleResult replies; per-file results are ignored.
                    MultiplePictureUploader().upload(context, pictureList, object : UploadCallback {
                        override fun onSingleResult(uploadResult: SingleUploadResultInfo) {}
                        override fun onProgress(process: Float) {
                            LogUtil.d("DeviceProxyImpl", "process:$process")
                        }

                        override fun onMultipleResult(uploadResult: MultipleUploadResultInfo) {
                            // Success and failure both reply with the collection, and the outcome
                            // is only logged, so the page sees the same response shape either way.
                            if (uploadResult.uploadResult == UploadResult.UploadSuccess) {
                                LogUtil.d("DeviceProxyImpl", "upload success")
                            } else {
                                LogUtil.d("DeviceProxyImpl", "upload failed")
                            }
                            val rsp = UploadImageRsp()
                            rsp.url = uploadResult.collection
                            uploadImageAction?.callback?.apply {
                                this.callback(rsp)
                            }
                            // this@apply is the dialog, which is dismissed after the reply
                            // whatever the outcome.
                            this@apply.dismiss()
                        }
                    })
                }
        }
    }

    /**
     * Builds the fragment only when none exists, so the action's host and error reply are used on
     * the first call only.
     */
    fun initKeyboard(action: BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>) {
        if (keyboardFragment == null) {
            LogUtil.i("DeviceProxyImpl", "#web initKeyboard: new mKeyboardFragment ")

            keyboardFragment = KeyboardFragment().apply {
                // Defaults are empty input allowed and a 200-character limit; doActionShowKeyboard
                // may override the limit.
                supportEmpty(true)
                setWordLimit(200)
                setTextInputPosition()
                setEventListener(object : KeyboardListener {
                    // Replies with the typed text, clears the input and then hides the keyboard,
                    // so the next opening starts empty unless content is supplied.
                    override fun onComplement() {
                        val text = this@apply.text
                        this@apply.isSelectedBigHorn()
                        LogUtil.i("DeviceProxyImpl", "#Web onComplement: inputText=$text")

                        keyboardAction?.callback?.callback(ShowKeyboardRsp().apply {
                            this.content = text
                        })

                        clearTextInput()
                        postHideKeyboard()
                    }

                    // Hiding sends no reply, so the page learns nothing when the keyboard closes
                    // without a submit.
                    override fun onHide() {
                        LogUtil.i("DeviceProxyImpl", "#Web onHide: hide keyboard")
                        ThreadPoolProxy.defaultPool.executeAsync {
                            keyboardLayout?.let { it.visibility = View.GONE }
                        }
                    }
                })
                // The web view fragment is preferred, with the keyboard added as a child;
                // otherwise the activity's manager is used. Both place it in the same holder and
                // look up the layout under the window content.
                val fragment: Fragment? = action.context?.webViewFragment
                val activity = action.context?.iWebView?.context as? BaseActivity
                if (fragment != null) {
                    fragment.childFragmentManager.beginTransaction()
                        .disallowAddToBackStack()
                        .add(R.id.webview_fragment_keyboard_holder, this)
                        .commit()
                    keyboardLayout = fragment.activity?.window?.decorView?.findViewById<View?>(android.R.id.content)
                        ?.findViewById(R.id.webview_fragment_keyboard_layout)
                } else if (activity != null) {
                    activity.supportFragmentManager.beginTransaction()
                        .disallowAddToBackStack()
                        .add(R.id.webview_fragment_keyboard_holder, this)
                        .commit()
                    keyboardLayout = activity.window.decorView.findViewById<View>(android.R.id.content)
                        ?.findViewById(R.id.webview_fragment_keyboard_layout)
                } else {
                    // With no host, the request gets error -1 and the fragment is not added to any
                    // view.
                    action.callback.callbackErr(-1, "fragment or activity null!")
                }
            }
        }
    }

    /**
     * Nested rather than inner, it takes the proxy explicitly to reach its private request fields.
     * Type 0 replies to avatarAction with UploadAvatarRsp, type 1 to photographAction with
     * PhotographRsp; any other type sends no reply.
     */
    class UploadResultListener(private val type: Int, private val proxy: DeviceProxyImpl, private val dialog: BottomSheetDialog2) :
        UploadCallback {
        override fun onSingleResult(uploadResult: SingleUploadResultInfo) {
            // Both outcomes reply with uploadResult.url; the outcome is only logged.
            if (uploadResult.uploadResult == UploadResult.UploadSuccess) {
                LogUtil.d("DeviceProxyImpl", "upload success")
            } else {
                LogUtil.d("DeviceProxyImpl", "upload failed")
            }

            when (type) {
                0 -> {
                    val rsp = UploadAvatarRsp()
                    rsp.avatar = uploadResult.url
                    proxy.avatarAction?.apply {
                        this.callback?.callback(rsp)
                    }
                }

                1 -> {
                    val rsp = PhotographRsp()
                    rsp.avatar = uploadResult.url
                    proxy.photographAction?.apply {
                        this.callback?.callback(rsp)
                    }
                }
            }

            // The dialog closes for every type, including ones that sent no reply.
            dialog.dismiss()
        }

        /**
         * Single-file uploads report through onSingleResult, so this stays empty.
         */
        override fun onMultipleResult(uploadResult: MultipleUploadResultInfo) {}
        override fun onProgress(process: Float) {
            LogUtil.d("DeviceProxyImpl", "process:$process")
        }
    }
}
