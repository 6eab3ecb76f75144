/*
 * Builds a full-screen dialog that renders a chat transcript with a robot's background image,
 * title, avatar, QR code and an encoded user ID, then turns that layout into a single image.
 * onCreate fills the views, and generateAIBg loads and crops the background asynchronously after
 * layout. When a share action arrives, generateBitmap snapshots the background, header, message
 * list and footer views and stitches them into one bitmap. That bitmap is then either saved
 * locally or passed to the share service for a social channel, and each attempt is reported. The
 * message adapter is created in onCreate, and refreshDate only has an effect after that.
 */
package com.lordaren.karaoke_valmetia.module.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as setClickListener
import com.lordaren.aigc.android.component.util.SaveImageUtil
import com.lordaren.karaoke_valmetia.databinding.DialogShareScreenShotDialogBinding
import com.lordaren.karaoke_valmetia.module.chat.EdenChatViewModel
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.lib_base_im.models.MessageType
import com.lordaren.modular.common.base.util.DensityUtil
import com.lordaren.modular.common.base.util.DensityUtil2
import com.lordaren.modular.common.base.util.ThreadUtils2
import androidx.appcompat.app.AppCompatDialog
import com.lordaren.modular.component.service.share.Action
import login.LoginManager2
import app.wns.WnsConfig
import reporting.ReportManager
import app.chat2.ShareMsgData
import app.context2.AppContext
import app.media.util.BitmapUtils
import app.media.util.QrCodeUtil
import app.report3.ReportParams
import app.res3.StringIds
import app.resources.Style
import app.share3.BitmapShareObject
import app.share3.ShareListener
import app.share3.ShareServiceLocator
import kotlin.math.max

/**
 * Dialog that holds the share preview; activity and onCompeteListener are passed through to saving
 * and sharing, and cancel runs after the dialog is dismissed from the cancel view.
 */
class ScreenShotShareDialog(
    val activity: Activity,
    val msgList: List<EdenChatModel>?,
    val robotInfo: EdenChatViewModel.RobotInfo?,
    val onCompeteListener: ShareListener,
    val cancel: () -> Unit
) :
    AppCompatDialog(activity, Style.Activity_Dialog) {

    /**
     * Inflated on first access, which happens in init, so every later use reads the same binding.
     */
    private val viewBinding: DialogShareScreenShotDialogBinding by lazy {
        DialogShareScreenShotDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Stays null until onCreate runs, which is why refreshDate uses a safe call.
     */
    private var shareAdapter: ScreenShareAdapter? = null

    /**
     * The content view and the full-screen window size are set at construction, before onCreate
     * attaches listeners and data.
     */
    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows either the private or the public URL as a QR code; with no robotInfo the QR view is
     * left empty.
     */
    private fun createQrCode() {

        // Both URLs are read from the "Url" config group and fall back to an empty string when
        // missing.
        val webUrl = WnsConfig.getString(
            "Url",
            PUBLIC_URL_KEY, ""
        )
        val privateUrl = WnsConfig.getString(
            "Url",
            PRIVATE_URL_KEY, ""
        )

        if (robotInfo == null) {
            return
        }
        // PGC robots and robots whose access prop equals 2 get the private URL with robotID
        // substituted into its format string; all others get the fixed public URL.
        val url = if (robotInfo.isPgc
            || robotInfo.rsp?.info?.prop?.access == 2
        ) {
            String.format(
                privateUrl,
                robotInfo.rsp?.info?.robotID
            )
        } else webUrl

        // The QR bitmap is sized at 70dp converted to pixels for this context.
        val qrBitmap = QrCodeUtil.generateQrBitmap(
            url,
            DensityUtil2.dpToPx(context, 70f), true, Color.BLACK, 3, true
        )
        LogUtil.i(TAG, "url:$url")
        viewBinding.shareQrcode.setImageBitmap(qrBitmap)
    }


    /**
     * Posting to the view defers the work until after layout, so measuredWidth and measuredHeight
     * hold real sizes rather than zero.
     */
    private fun generateAIBg() {
        viewBinding.shareMsgPersonBg.post {
            val viewWidth = viewBinding.shareMsgPersonBg.measuredWidth
            val viewHeight = viewBinding.shareMsgPersonBg.measuredHeight
            LogUtil.i(TAG, "shareMsgPersonBg width:$viewWidth   height:$viewHeight")

            robotInfo?.let {
                Glide.with(context)
                    .asBitmap()  // 确保获取的是 Bitmap 类型
                    .load(it.imageUrl)  // 传入加载的 URL 或者本地资源
                    .into(object : SimpleTarget<Bitmap>() {
                        // Glide delivers the decoded bitmap here; the crop and setImageBitmap run
                        // inside ThreadUtils2.runOnMainThread.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            ThreadUtils2.runOnMainThread {
                                LogUtil.i(TAG, "bg resources width:${resource.width} height:${resource.height}")

                                val imageWidth = resource.width
                                val imageHeight = resource.height

                                // 按控件宽高比裁剪图片
                                val croppedBitmap = if (viewWidth != 0) {
                                    // Keeps the image width and scales the height to the view's
                                    // aspect ratio, e.g. a 1000x2000 image for a 500x800 view
                                    // gives 1000*800/500 = 1600, so only the top 1600 rows are
                                    // drawn.
                                    val newImageHeight = imageWidth * viewHeight / viewWidth
                                    Bitmap.createBitmap(imageWidth, newImageHeight, Bitmap.Config.ARGB_8888)
                                        .apply {
                                            // 绘制到Canvas
                                            Canvas(this).drawBitmap(resource, 0f, 0f, null)
                                        }
                                } else {
                                    // A zero view width would divide by zero, so the background is
                                    // left unset.
                                    return@runOnMainThread
                                }

                                // 将裁剪后的Bitmap设置到ImageView
                                viewBinding.shareMsgPersonBg.setImageBitmap(croppedBitmap)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Returns null if any of the five snapshots is null, so share reports failure instead of
     * drawing a partial image.
     */
    private fun generateBitmap(): Bitmap? {
        val bitmapBg =
            BitmapUtils.snapshotView(
                true,
                viewBinding.shareMsgPersonBg
            )
        val bitmapBgBg =
            BitmapUtils.snapshotView(
                true,
                viewBinding.shareMsgPersonBgBg
            )
        val bitmapContainer =
            BitmapUtils.snapshotView(
                true,
                viewBinding.shareTopContainer
            )
        val bitmapList = BitmapUtils.snapshotRecyclerView(viewBinding.shareMsgList)
        val bottomBitmap =
            BitmapUtils.snapshotView(
                true,
                viewBinding.shareChatBottomContainer
            )
        if (bitmapList == null
            || bottomBitmap == null
            || bitmapBg == null
            || bitmapBgBg == null
            || bitmapContainer == null
        ) {
            return null
        }
        //聊天内容超出顶部背景时按聊天列表高度拼接，否则按顶部背景高度拼接
        val isDiaLog = bitmapList.height >= bitmapBgBg.height - bitmapContainer.height
        val finalBitmapHeight = if (isDiaLog) {
            (bitmapList.height + bottomBitmap.height + bitmapContainer.height)
        } else {
            (bitmapBgBg.height + bottomBitmap.height)
        }


        LogUtil.i(
            TAG,
            "topBitmapBg width:${bitmapBg.width}" +
                    " topBitmapBgBg width:${bitmapBgBg.width}" +
                    " topBitmapContainer width:${bitmapContainer.width}" +
                    " chatListBitmap width:${bitmapList.width}" +
                    "bottomBitmap width:${bottomBitmap.width}"
        )

        // The width takes the larger of background and list so neither is clipped; the white fill
        // shows wherever no snapshot covers the canvas.
        val resultBitmap = Bitmap.createBitmap(
            max(bitmapBgBg.width, bitmapList.width),
            finalBitmapHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.WHITE)
        // Draw order matters: each layer paints over the previous one, and the list starts just
        // below the header.
        canvas.drawBitmap(bitmapBg, 0f, 0f, null)
        canvas.drawBitmap(bitmapBgBg, 0f, 0f, null)
        canvas.drawBitmap(bitmapContainer, 0f, 0f, null)
        canvas.drawBitmap(bitmapList, 0f, bitmapContainer.height.toFloat(), null)
        // The footer goes directly under the list in the long case or under the background
        // otherwise, matching the height chosen above.
        canvas.drawBitmap(
            bottomBitmap,
            0f,
            if (isDiaLog) {
                bitmapList.height.toFloat() + bitmapContainer.height
            } else {
                bitmapBgBg.height.toFloat()
            },
            null
        )

        return resultBitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dismisses first and then calls the cancel callback.
        viewBinding.cancelView.setClickListener {
            dismiss()
            cancel.invoke()
        }

        viewBinding.saveLocalLayout.setClickListener {
            share(Action.SaveLocal)
        }



        //准备分享的二维码
        createQrCode()

        viewBinding.shareMsgList.let {
            it.layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
        }

        // Keeps only non-empty text messages and custom messages with customType 1003; a null
        // msgList yields null.
        val shareMsgList = msgList?.filter { item ->

            (item.messageType == MessageType.TEXT && item.content.isNotEmpty()) || (item.messageType == MessageType.CUSTOM && item.customType == 1003)
        }
        shareAdapter = ScreenShareAdapter(context, ShareMsgData(shareMsgList))
        viewBinding.shareMsgList.adapter = shareAdapter

        // Runs after the list adapter is set; its own post waits for layout.
        generateAIBg()

        viewBinding.shareChatTitle.text = String.format(
            AppContext.getResources().getString(StringIds.screenshot_share_title),
            robotInfo?.name
        )
        // Only the first avatar's thumbnail is shown, and nothing is set when the list is null or
        // empty.
        robotInfo?.rsp?.info?.vecAvatar?.takeIf {
            it.isNotEmpty()
        }?.let {
            viewBinding.shareChatPortrait.setImageSource(it[0].fullImage?.strThumbnail)
        }

        ReportManager.getInstance().report(
            "chat_page#screenshot_share_generate#null#click#113", null
        )

        viewBinding.shareMsgContainer.apply {
            (layoutParams as ConstraintLayout.LayoutParams).also {
                // The top margin is 50dp minus the status bar height, and the params are
                // reassigned so the change takes effect.
                it.topMargin =
                    DensityUtil2.dpToPx(AppContext.getContext(), 50f) - DensityUtil2.getStatusBarHeight()
                layoutParams = it
            }
        }

        val uid = LoginManager2.getInstance().uidString
        // The UID is Base64-encoded without padding; removing the trailing newline keeps the label
        // on one line.
        val encodedUid = Base64.encodeToString(uid.toByteArray(Charsets.UTF_8), Base64.NO_PADDING).removeSuffix("\n")
        viewBinding.shareUid.text = "UID:$encodedUid"
    }

    /**
     * Returns true only when a social channel share is started; a bitmap failure, a local save or
     * an unsupported action all return false.
     */
    fun share(action: Action): Boolean {
        val finalBitmap =
            generateBitmap() ?: return false
        val share = BitmapShareObject(finalBitmap)
        var reportName = ""
        val selectAction = when (action) {
            // Saving is handed to SaveImageUtil with the listener, and a null action makes this
            // path return false after reporting.
            Action.SaveLocal -> {
                SaveImageUtil.savaBitmap(
                    finalBitmap,
                    context,
                    activity,
                    this@ScreenShotShareDialog,
                    onCompeteListener
                )
                reportName = "share_cut"
                null
            }

            Action.QQ -> {
                reportName = "share_qq"
                Action.QQ
            }

            Action.QQZone -> {
                reportName = "share_kongjian"
                Action.QQZone
            }

            Action.WxCircles -> {
                reportName = "share_pyq"
                Action.WxCircles
            }

            Action.WxFriend -> {
                reportName = "share_wx"
                Action.WxFriend
            }

            else -> null
        }
        // The click is reported for every action that produced a bitmap, with an empty label when
        // the action is not matched.
        ReportManager.getInstance().report(
            "chat_page#AI_share#null#click#113", ReportParams().params.apply {
                put("str1", reportName)
            }
        )
        if (selectAction == null) {
            return false
        }
        // The dialog and listener are passed on so the share service can act on them.
        ShareServiceLocator.getShareService().shareToChannel(
            null, share, selectAction, this@ScreenShotShareDialog,
            onCompeteListener
        )
        return true
    }

    /**
     * Forwards new messages to the adapter and does nothing before onCreate has created it.
     */
    fun refreshDate(msg: List<EdenChatModel>?) {
        shareAdapter?.updateMessages(msg)
    }


    companion object {
        private const val TAG = "ScreenShotShare"
        /**
         * Config keys read under the "Url" group in createQrCode.
         */
        const val PUBLIC_URL_KEY = "PublicScreenShotShare"
        const val PRIVATE_URL_KEY = "PrivateScreenShotShare"
    }
}
