/*
 * Collects recorded AAC file paths for one voice clone and uploads them. A single recording goes
 * up directly. Several recordings are merged by AudioMerger into mergedFilePath and uploaded only
 * if the merge reports success. clearFiles empties the set and picks a fresh timestamped merge
 * target in the cache directory.
 */
package voice

import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.common.utils.cos.UploadCosHelper
import upload.UploadCallback
import upload.UploadRequest

//用来管理一次复刻音色的各种信息
object VoiceCloneManager {
    /**
     * LinkedHashSet keeps recording order for the merge and ignores a path that is added twice.
     */
    private var files = LinkedHashSet<String>()
    private var mergedFilePath : String? = ""
    const val COS_DIR = "voice/user"
    const val MIME_TYPE = "audio/aac"
    const val AAC_FORMAT = "aac"

    fun getCosDir() : String {
        return COS_DIR
    }

    fun getMimeType() : String {
        return MIME_TYPE
    }

    fun getFormat() : String {
        return AAC_FORMAT
    }

    fun addFile(filePath: String){
        LogUtil.i("VoiceCloneManager","addFile $filePath")
        files.add(filePath)
    }

    fun clearFiles(){
        //清除录音文件
        LogUtil.i("VoiceCloneManager","clearFiles")
        mergedFilePath = AppContext.getCacheDirectory().absolutePath + "/" + System.currentTimeMillis() + "audioRecord.aac"
        files.clear()
    }

    fun getFiles(): LinkedHashSet<String>{
        // Returns the live set rather than a copy, so changes made by callers affect later
        // uploads.
        for (path in files){
            LogUtil.i("VoiceCloneManager","file path:$path")
        }
        return files
    }

    /**
     * 文件上传cos
     * 1.录制一次的话，直接上传文件
     * 2.录制多次的话，合并音频，上传合并完的文件
     */
    fun uploadFiles(listener: UploadCallback) {
        // With one file, mergedFilePath is pointed at that recording itself. With zero files
        // nothing is uploaded and the listener is never called.
        if (files.size == 1) {//只有一次录音
            LogUtil.i("VoiceCloneManager","uploadFile size: ${files.size}")
            val localPath = files.elementAt(0)
            mergedFilePath = localPath
            if (mergedFilePath != null) {
                val uploadRequest = UploadRequest(mergedFilePath!!, AAC_FORMAT, COS_DIR, MIME_TYPE)
                UploadCosHelper.upload(uploadRequest, listener)
            }
        } else if (files.size > 1) {//多次录音
            AudioMerger.merge(getFiles(), mergedFilePath) {
                if (mergedFilePath != null && it) {
                    val uploadRequest = UploadRequest(mergedFilePath!!, AAC_FORMAT, COS_DIR, MIME_TYPE)
                    UploadCosHelper.upload(uploadRequest, listener)

                }
            }
        }
    }
}
