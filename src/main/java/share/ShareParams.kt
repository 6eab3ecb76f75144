package share

import android.net.Uri

/**
 * 分享参数
 */
class ShareParams @JvmOverloads constructor(
    /**
     * 应用的包名
     */
    val packageName: String, val title: String? = "",  val text: String? = "", val fileUri: Uri? = null,
      val fileUriList: ArrayList<Uri> = ArrayList(),
    /**
     * 是否跳过预览
     */
    val skipPreview: Boolean = false,
    val targetActivityName: String = ""
)
