/*
 * Debug screen for trying each upload flow by hand: take a photo and then crop it, pick one
 * picture, or pick several. Each button stores uploadType and launches the camera or a picker
 * under its own request code. onActivityResult dispatches on that code and turns the returned data
 * into local file paths for uploadSingle or uploadMultiple. Both upload methods block the screen
 * with a non-cancelable sheet until the uploader's callback arrives, then show the result in
 * uploadPathView. When the storage permission answer comes back under code 17, uploadType decides
 * which picker is reopened.
 */
package com.lordaren.modular.component.upload.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.UploadResult
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam
import com.lordaren.modular.component.upload.imagecropview.CommonContainerActivity

import toast.ToastUtil

import file.util.SamplePictureUtil

import java.io.File

import kk.design.compose.KKTitleBar
import kk.design.dialog.BottomSheetDialog2

import app.common.PermissionUtil
import app.res3.StringIds
import upload.UploadLauncher
import app.upload.LayoutIds
import app.upload.LiveCoverUploader
import app.upload.MultiplePictureUploader
import app.upload.MultipleUploadResultInfo as MultipleUploadResult
import app.upload.ResourceIds
import app.upload.SingleUploadResultInfo as SingleUploadResult
import app.upload.UploadCallback

@Route(path = "/photo/upload")
class PhotoUploadDebugActivity : BaseActivity() {
    private var titleBar: KKTitleBar? = null
    private var uploadPathView: TextView? = null
    /**
     * Set when capture starts and read again when REQUEST_CAPTURE returns, so the crop screen gets
     * the file the camera wrote.
     */
    private var capturePath: String? = null
    private var TAG = "PhotoUploadDebugActivity"
    /**
     * The four request codes must stay distinct, since onActivityResult tells the flows apart only
     * by them.
     */
    private val REQUEST_CAPTURE = 9996
    private val REQUEST_CROP = 9997
    private val REQUEST_MORE_PICK = 9998
    private val REQUEST_AVATAR_PICK = 9999
    /**
     * Holds -1 until a button is pressed, then 0 for capture, 1 for single pick and 2 for multi
     * pick. Only onRequestPermissionsResult reads it: 1 reopens the single picker, and any other
     * value opens the horizontal multi picker.
     */
    private var uploadType = -1;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_photo_upload_debug)
        setStatusBarLightMode(true)
        titleBar = findViewById<KKTitleBar>(ResourceIds.debug_title_bar)
        uploadPathView = findViewById<TextView>(ResourceIds.upload_path)
        titleBar?.setImmerseStatusBar(false)
        titleBar?.setNavigationOnClickListener {
            finish()
        }

        findViewById<Button>(ResourceIds.capture_upload).setOnClickListener {
            uploadType = 0
            capturePath = UploadLauncher.startCapture(REQUEST_CAPTURE, this)
        }
        findViewById<Button>(ResourceIds.avatar_upload).setOnClickListener {
            uploadType = 1;
          // The lambda hands the storage permission to PermissionUtil under request code 17, which
          // is the code onRequestPermissionsResult answers by reopening a picker.
          UploadLauncher.startChoosePicture(REQUEST_AVATAR_PICK,this) {
              val storagePermissions = Array(1) { "android.permission.WRITE_EXTERNAL_STORAGE" }
              PermissionUtil.processPermissionResult(
                  this,
                  17,
                  storagePermissions,
                  PermissionUtil.createInitialResults(storagePermissions),
                  false
              )
            }
        }
        findViewById<Button>(ResourceIds.more_upload).setOnClickListener {
            uploadType = 2;
            UploadLauncher.startChooseMultiple(REQUEST_MORE_PICK,9,this){
                val storagePermissions = Array(1) { "android.permission.WRITE_EXTERNAL_STORAGE" }
                PermissionUtil.processPermissionResult(
                    this,
                    17,
                    storagePermissions,
                    PermissionUtil.createInitialResults(storagePermissions),
                    false
                )
            }
        }
        // Shares uploadType 2 and REQUEST_MORE_PICK with the button above, so both results go
        // through the same branch in onActivityResult.
        findViewById<Button>(ResourceIds.more_upload_horizontal).setOnClickListener {
            uploadType = 2;
            UploadLauncher.startChooseMultipleHorizontal(REQUEST_MORE_PICK,9,this){
                val storagePermissions = Array(1) { "android.permission.WRITE_EXTERNAL_STORAGE" }
                PermissionUtil.processPermissionResult(
                    this,
                    17,
                    storagePermissions,
                    PermissionUtil.createInitialResults(storagePermissions),
                    false
                )
            }
        }
    }

    private fun uploadMultiple(arrayPath:ArrayList<String>?){
        LogUtil.i(TAG,"do multipleUpload size : "+arrayPath?.size)
        // A null or empty list shows the failure toast and returns before any dialog or upload
        // starts.
        if(arrayPath == null || arrayPath.size== 0){
            ToastUtil.show(StringIds.get_picture_fail)
            return;
        }
        // The sheet is built non-cancelable and is closed only in onMultipleResult, so the screen
        // stays blocked until the uploader reports back.
        val bottomSheetDialog = BottomSheetDialog2.createBuilder(this,11)
            .addMessage("上传中, 请稍等...").setCancelableWithListener(false, null).build()
        bottomSheetDialog.show()
        MultiplePictureUploader().upload(this,arrayPath, object : UploadCallback {
            override fun onSingleResult(uploadResult: SingleUploadResult) {

            }

            override fun onMultipleResult(uploadResult: MultipleUploadResult) {
                if(uploadResult.uploadResult == UploadResult.UploadSuccess){
                    LogUtil.d(TAG,"upload success")
                }else{
                    LogUtil.d(TAG,"upload failed")
                }
                val sb = StringBuffer()
                // Each returned entry goes on its own line; a null collection leaves the text
                // after the label empty.
                uploadResult.collection?.forEach({
                    sb.append(it)
                    sb.append("\r\n")
                })
                LogUtil.i(TAG,"collection :"+sb)
                uploadPathView?.let {
                    it.text="照片墙多图上传路径："+sb
                }
                bottomSheetDialog.dismiss()
            }

            override fun onProgress(process: Float) {
                LogUtil.d(TAG,"process:"+ process)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancelled camera, is dropped for every request code, so a
        // cancelled capture never reaches the crop step.
        if (resultCode != RESULT_OK) {
            return
        }
        var pickResult: ChoosePhotoFragmentResultParam? = null
        var picturePath: String? = null;
        if(requestCode == REQUEST_MORE_PICK){
            // A missing intent or extra leaves pickResult null, and then nothing is uploaded and
            // no toast is shown.
            if(data != null)
                pickResult = data.getParcelableExtra("bundle_key_choose_photo_result_param")
            if (pickResult != null) {
                // Entries whose local path TextWidthUtil.isEmpty flags are skipped. Three selected
                // pictures with one such path give two paths; if all are flagged, uploadMultiple
                // gets an empty list and shows the toast.
                val arrayPath = ArrayList<String>().apply {
                    pickResult.selectedPhotoList.forEach {
                        if (!TextWidthUtil.isEmpty(it.mLocalPath)) {
                            add(it.mLocalPath!!)
                        }
                    }
                }
                uploadMultiple(arrayPath);
            }

        }else if(requestCode == REQUEST_AVATAR_PICK){
            if (data != null) {
                // A null path here is passed on, and uploadSingle turns it into the failure toast.
                picturePath = data.getStringExtra(SamplePictureUtil.getResultKey())
            }
            LogUtil.i(TAG,"picturePath = $picturePath")
            uploadSingle(picturePath)
        }else if(requestCode == REQUEST_CAPTURE){
            // The captured file is not uploaded directly. It first goes to CommonContainerActivity
            // for cropping, and the cropped path comes back under REQUEST_CROP.
            if(capturePath != null){
                LogUtil.d(TAG,"capturePath: $capturePath")
                startActivityForResult(Intent(this, CommonContainerActivity::class.java).apply {
                    putExtra(CommonContainerActivity.KEY_CAPTURE_PATH,capturePath)
                },REQUEST_CROP)
            }
        }else if(requestCode == REQUEST_CROP){
            if (data != null) {
                // The REQUEST_CROP result carries the file under the "path" extra.
                picturePath = data.getStringExtra("path")
            }
            LogUtil.i(TAG,"picturePath = $picturePath")
            uploadSingle(picturePath)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            // Code 2 restarts capture without setting uploadType.
            2 -> { capturePath = UploadLauncher.startCapture(REQUEST_CAPTURE, this) }
            17-> {
                // Any negative grant result, such as a denial, stops here without reopening a
                // picker. An empty array passes the loop and does reopen one.
                for(res in grantResults){
                    if(res < 0){
                        return@onRequestPermissionsResult
                    }
                }

                if(uploadType == 1){
                    UploadLauncher.startChoosePicture(REQUEST_AVATAR_PICK,this) {
                        val storagePermissions = Array(1) { "android.permission.WRITE_EXTERNAL_STORAGE" }
                        PermissionUtil.processPermissionResult(
                            this,
                            17,
                            storagePermissions,
                            PermissionUtil.createInitialResults(storagePermissions),
                            false
                        )
                    }

                }else{
                    UploadLauncher.startChooseMultipleHorizontal(REQUEST_MORE_PICK,9,this){
                        // This branch asks for read rather than write storage permission, still
                        // under code 17.
                        val storagePermissions = Array(1) { "android.permission.READ_EXTERNAL_STORAGE" }
                        PermissionUtil.processPermissionResult(
                            this,
                            17,
                            storagePermissions,
                            PermissionUtil.createInitialResults(storagePermissions),
                            false
                        )
                    }
                }
            }
        }
    }

    private fun uploadSingle(picturePath:String?){
        LogUtil.i(TAG,"do upload: "+picturePath)
        // A null or empty path, or one whose file does not exist, shows the failure toast and
        // uploads nothing.
        if(picturePath.isNullOrEmpty() || !File(picturePath).exists()){
            ToastUtil.show(StringIds.get_picture_fail)
            return;
        }else{
            val bottomSheetDialog = BottomSheetDialog2.createBuilder(this,11)
                .addMessage("上传中, 请稍等...").setCancelableWithListener(false, null).build()
            bottomSheetDialog.show()
            LiveCoverUploader.upload(this,picturePath, object : UploadCallback {
                override fun onSingleResult(uploadResult: SingleUploadResult) {
                    if(uploadResult.uploadResult == UploadResult.UploadSuccess){
                        LogUtil.d(TAG,"upload success")
                    }else{
                        LogUtil.d(TAG,"upload failed")
                    }
                    // The sheet closes on success and on failure alike. Only the log line differs,
                    // and the URL is shown either way.
                    bottomSheetDialog.dismiss()
                    uploadPathView?.let {
                        it.text="图像上传路径："+uploadResult.url
                    }
                }

                override fun onMultipleResult(uploadResult: MultipleUploadResult) {
                }

                override fun onProgress(process: Float) {
                    LogUtil.d(TAG,"process:"+ process)
                }
            })
        }
    }
}
