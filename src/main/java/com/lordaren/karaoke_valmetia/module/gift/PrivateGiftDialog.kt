/*
 * Shows a full-screen dialog on the top activity for a received picture or video gift, with a
 * cover image, a title line and a sender line. Tapping the image opens a large-photo dialog for
 * pictures or a video-player dialog for videos. Each show path writes a true flag under the gift's
 * asset id into a private shared-preferences file. The back key, the sure text and the close
 * button all end by running dismissCallback. update replaces the model, works out the gift type
 * again and redraws the same views.
 */
package com.lordaren.karaoke_valmetia.module.gift

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.gift.GiftType
import com.lordaren.karaoke_valmetia.databinding.EdenPrivateGiftDialogLayoutBinding
import com.lordaren.karaoke_valmetia.module.picture.EdenChatBigPhotoDialog
import com.lordaren.karaoke_valmetia.module.video.EdenChatPlayVideoDialog
import com.lordaren.modular.common.base.util.StringUtils2
import androidx.appcompat.app.AppCompatDialog
import activity.ActivityStack
import app.context2.AppContext
import bigimage.BigImageData
import eden.chat.MediaData
import eden.chat.util.PhotoUtil
import reporting.ReportManager
import app.res3.StringIds
import app.resources.Style
import timeformat.TimeFormatter
import app.report3.ReportParams

// 礼物对话框
class PrivateGiftDialog(
    var model: MediaData,
    var giftType: GiftType,
    val dismissCallback: (() -> Unit)
) : AppCompatDialog(
    ActivityStack.getInstance().topActivity,
    Style.Activity_Dialog
) {
    companion object {
        // 标签
        private const val TAG = "PrivateGiftDialog"
    }

    // 视图绑定
    private val viewBinding by lazy {
        // The binding is lazy, but init reads it, so the layout is inflated when the dialog is
        // constructed. update can therefore touch the views even before onCreate runs.
        EdenPrivateGiftDialogLayoutBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Android requires window features to be requested before any content is set, so this must
        // come before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        // 设置全屏
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super handles the usual back-key cancel first. The caller is then told the dialog is
        // gone.
        dismissCallback.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置按钮点击事件
        viewBinding.sureText.setOnClickListener {
            // hide() only hides the window and keeps the dialog instance, so update can show it
            // again later.
            hide()
            dismissCallback.invoke()
        }

        viewBinding.closeButton.setOnClickListener {
            hide()
            dismissCallback.invoke()
        }

        // 根据礼物类型显示对应内容
        when (giftType) {
            // Any other GiftType leaves the layout's default content, but the exposure report
            // below is still sent.
            GiftType.PictureGift -> showPicGift()
            GiftType.VideoGift -> showVideoGift()
            else -> {}
        }

        // 上报曝光
        ReportManager.getInstance().report(
            "chat_page#gift_Modal#null#exposure#113",
            ReportParams().apply { touid = model.uid }.params
        )
    }

    /**
     * 显示图片礼物
     */
    private fun showPicGift() {
        LogUtil.i(TAG, "showPicGift")

        // 隐藏播放控件
        ViewExtensions.gone(viewBinding.playImage)
        // Both show paths reuse the same views. Hiding the play icon and duration here clears what
        // an earlier video update left visible.
        ViewExtensions.gone(viewBinding.timeText)

        // 获取图片URL
        val videoUrl = model.coverUrl
        // 记录已显示状态
        AppContext.getSharedPreferences("SP_GIFT_SHOW_DIALOG_KEY", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("${model.payInfo?.assetId}", true)
            .apply()

        // 设置图片
        viewBinding.picImage.setImageSource(videoUrl)
        // The path is derived from the message id once, when the picture is shown. The click
        // listener captures it together with the cover URL.
        val bigImagePath = PhotoUtil.getPhotoPath("${model.msgId}")
        viewBinding.picImage.setOnClickListener {
            // 打开大图查看
            val bigImageData = BigImageData(0, videoUrl, bigImagePath)
            // The large-photo viewer opens on the current top activity, not on the dialog's own
            // context.
            EdenChatBigPhotoDialog(
                ActivityStack.getInstance().topActivity,
                bigImageData
            ).show()
        }

        // 设置文字
        viewBinding.titleText.text = String.format(
            AppContext.getResources().getString(StringIds.valmetia_gift_notice),
            AppContext.getResources().getString(StringIds.valmetia_gift_pic)
        )
        // If payInfo is null, the preference key written above becomes the literal text "null",
        // because of Kotlin string templates.
        viewBinding.fromText.text = String.format(
            AppContext.getResources().getString(StringIds.valmetia_gift_from),
            model.name
        )
    }

    /**
     * 显示视频礼物
     */
    private fun showVideoGift() {
        LogUtil.i(TAG, "showVideoGift")

        // 显示播放控件
        ViewExtensions.visible(viewBinding.playImage)
        ViewExtensions.visible(viewBinding.timeText)

        // 获取视频URL
        val videoUrl = model.videoUrl
        // Setting the listener replaces any earlier one, so after update only the latest gift's
        // action runs.
        viewBinding.picImage.setOnClickListener {
            LogUtil.i(TAG, "video url:$videoUrl")
            if (videoUrl != null)
                // A null video URL only produces the log line and opens nothing.
                EdenChatPlayVideoDialog(
                    ActivityStack.getInstance().topActivity,
                    videoUrl
                ).show()
        }

        // 记录已显示状态
        AppContext.getSharedPreferences("SP_GIFT_SHOW_DIALOG_KEY", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("${model.payInfo?.assetId}", true)
            .apply()

        // 设置视频时长
        val videoTime = model.videoTime
        // videoTime is multiplied by 1000 before formatting, and null counts as 0. For example, 75
        // becomes 75000.
        viewBinding.timeText.text = TimeFormatter.getMMSS((videoTime ?: 0L) * 1000)
        viewBinding.picImage.setImageSource(model.coverUrl)

        // 设置文字
        viewBinding.titleText.text = String.format(
            AppContext.getResources().getString(StringIds.valmetia_gift_notice),
            AppContext.getResources().getString(StringIds.valmetia_gift_video)
        )
        viewBinding.fromText.text =
            AppContext.getResources().getString(StringIds.valmetia_gift_from, model.name)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "onDetachedFromWindow")
    }

    /**
     * 更新礼物数据
     */
    fun update(newModel: MediaData) {
        // The type comes from the data, not the caller: a non-empty videoUrl means video, anything
        // else means picture.
        this.model = newModel
        // 根据视频URL判断礼物类型
        this.giftType =
            if (!StringUtils2.isEmpty(newModel.videoUrl)) GiftType.VideoGift else GiftType.PictureGift
        // 显示对应类型内容
        when (this.giftType) {
            GiftType.PictureGift -> showPicGift()
            GiftType.VideoGift -> showVideoGift()
            else -> {}
        }
    }
}
