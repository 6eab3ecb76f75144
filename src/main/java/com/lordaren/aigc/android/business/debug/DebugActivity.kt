/*
 * Builds a debug menu screen. A fixed array of DebugItem rows is shown in a two-column
 * RecyclerView, and each tap is mapped by adapter position back to its item. Rows with a non-empty
 * activityPath open through the router, with extras added for a few titles. Rows whose
 * activityPath is empty or null are matched by title to run local actions, such as logging device
 * and locale details, posting a test notification, sharing text, opening services or uploading
 * logs. Device identifiers are logged once in onCreate, and items is built when the activity
 * instance is constructed.
 */
package com.lordaren.aigc.android.business.debug


import com.lordaren.virtual.idol.android.R
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.wns.util.DeviceInfos
import com.lordaren.aigc.android.component.knative.ui.JalderelTestActivity
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import com.lordaren.modular.common.base.util.ActionThrottle
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.privacy.IPrivacyService
import app.share.ShareLauncher
import share.ShareParams
import notification.NotificationHelper
import push.AppIconRes
import app.context2.AppContext
import router.Router
import crash.CrashHelper
import login.LoginManager2
import privacy.PrivacyManager
import reporting.ReportManager
import callback.ReportCallback
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale

@Route(path = "/business_debug/debug")
class DebugActivity : BaseActivity(), View.OnClickListener {

    /**
     * Called once from onCreate. It writes five privacy-guarded identifiers to the log, each
     * fetched separately through PrivacyManager, so the log shows whatever value that manager
     * returns for each type.
     */
    fun logDeviceIds() {
        LogUtil.i(
            TAG,
            "imei="  + PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI)
        )
        LogUtil.i(
            TAG,
            "imsi="  + PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.IMSI)
        )
        LogUtil.i(
            TAG,
            "androidid="  + PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID)
        )
        LogUtil.i(
            TAG,
            "mac="  + PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MAC)
        )
        LogUtil.i(
            TAG,
            "mnc="  + PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MNC)
        )
    }

    /**
     * The toast is shown before the request starts. The outcome arrives later through
     * LogUploadCallback, which shows a second toast.
     */
    fun uploadLog() {
        ToastUtil.showTextToast("日志上传中")
        ReportManager.getInstance().reportLog(LogUploadCallback())
    }

    /**
     * Declared without inner, so it holds no reference to the enclosing activity. A result code of
     * 0 is treated as success and every other code as failure.
     */
    class LogUploadCallback : ReportCallback {
        override fun onUploadResult(result: Int, bundle: Bundle?) {
            if (result == 0) {
                // success
                ToastUtil.showTextToast("日志上传成功")
            } else {
                // fail
                ToastUtil.showTextToast("日志上传失败")
            }
        }
    }

    fun isBig5(text: String): Boolean {
        return try {
            // This is a round-trip check: the text is encoded to Big5 and decoded back. Characters
            // the charset cannot represent come back replaced, so the comparison fails. For
            // example, "ddd" is plain ASCII and round-trips, giving true.
            text == String(text.toByteArray(Charset.forName("Big5")), Charset.forName("Big5"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            false
        }
    }

    fun isEten(text: String): Boolean {
        return try {
            // This uses the same round-trip test as isBig5, but with GB18030 as the charset.
            text == String(text.toByteArray(Charset.forName("GB18030")), Charset.forName("GB18030"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Every inflated row, header rows included, uses this activity as its click listener. Header
     * rows have a null activityPath and titles that match no branch of the when, so tapping them
     * does nothing.
     */
    override fun onClick(view: View) {
        // The adapter position indexes items directly, because the adapter maps position n to
        // items[n] one-to-one.
        val itemPosition = findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAdapterPosition(view)
        val item = items.get(itemPosition)
        // The empty string and null both fall through to the title-based branch. Items declared
        // with an activityPath of "" are routed here on purpose.
        if (!TextUtils.isEmpty(item.activityPath)) {
            val postcard = Router.getInstance().build(item.activityPath)
            // Only the item that has a fragmentPath gets these extras, so the target activity can
            // tell which fragment to show.
            if (item.fragmentPath != null) {
                postcard.withString("target_fragment", item.fragmentPath).withString(
                    "from", "DemoActivity"
                )
            }
            if (item.title == "图片裁剪") {
                postcard.withString(
                    "KEY_PATH",
                    "http://www.news.cn/photo/20231227/f94217c38a2040648eff5dacbe891af8/b82fee761b5a48f19ca12ecf4ede0719.jpg"
                )
            } else if (item.title == "wnsdebug"){
                // For this title the toast is only a notice; navigation still proceeds below.
                ToastUtil.showTextToast("只用于切换WNS环境,不能用于正式包体验")
            }

            // This runs for every routed item, after any extras or toasts chosen above.
            postcard.navigation()
        } else {
            // Items without a route are handled here by their title
            when (item.title) {
                "模拟crash" -> {
                    CrashHelper.simulateCrash()

                }

                "在线push" -> {
                    // The id is fixed, so each tap replaces the same notification instead of
                    // stacking new ones.
                    val notificationId = 1000019
                    val context = AppContext.getContext()
                    // The PendingIntent wraps this activity's own launch intent with request code
                    // 0. FLAG_UPDATE_CURRENT makes a repeated tap update the existing
                    // PendingIntent's extras instead of creating a new one.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val notificationManagerBuilder = NotificationHelper.createBuilder(
                        context, "920011"
                    )
                    notificationManagerBuilder.setSmallIcon(AppIconRes.app_icon)
                    notificationManagerBuilder.setContentTitle("在线push")
                    notificationManagerBuilder.setContentText("哈哈哈哈哈哈哈哈哈哈")
                    notificationManagerBuilder.setTicker("哈哈哈哈哈哈哈哈哈哈")
                    notificationManagerBuilder.setContentIntent(pendingIntent)
                    // With auto-cancel set, the notification is removed once the user taps it.
                    notificationManagerBuilder.setAutoCancel(true)

                    val systemService = AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE)
                    val notificationManager = systemService as NotificationManager
                    notificationManager.notify(notificationId, notificationManagerBuilder.build())
                }

                "feedback" -> {
                    IVIFeedBackService.getService().openFeedbackPage()
                }

                "上报上传" -> {
                    IVIReportService.getService().showReportPage()
                }
                "Kuikly页面跳转" -> {
                    JalderelTestActivity.startWithAssets(this)
                }
                "基础信息" -> {
                    LogUtil.i("deviceInfo:", DeviceInfos.getInstance().getSimpleDeviceInfos(true).toString())
                    LogUtil.i("language: languageTag:", Locale.getDefault().toLanguageTag())
                    LogUtil.i("language: country:", Locale.getDefault().country)
                    LogUtil.i("language: scripy:", Locale.getDefault().script)
                    LogUtil.i("language: language:", Locale.getDefault().language)
                    LogUtil.i("language: displayCountry:", Locale.getDefault().displayCountry)
                    // The two charset checks run on a fixed ASCII sample, so these log lines show
                    // whether each charset can be looked up, not anything about user text.
                    LogUtil.i("language: isbig5:", isBig5("ddd").toString())
                    LogUtil.i("language: isEten:", isEten("ddd").toString())

                }
                "分享链接" -> {
                    val text = "来自未伴" + "\r\n" + "https://www.baidu.com/"
                    // This sends the text to a fixed target package through ShareLauncher, joining
                    // the label and link with CRLF.
                    ShareLauncher.shareText(this, ShareParams(packageName = "com.whatsapp", text = text))

                }

                "日志上传" -> {
                    // The throttle is keyed by the string "reportLog". When it reports a recent
                    // call, the click returns without starting another upload.
                    if (ActionThrottle.isRecentlyCalled("reportLog")) {
                        return
                    }
                    uploadLog()
                }

                "scheme处理" -> {
                    // This passes a fixed scheme URI, whose p query parameter holds a JSON object,
                    // to the scheme service for handling.
                    ISchemeService.service.handleScheme("qmweiban://app.example/ui/openPGCProfile?p={\"robotCircleId\":\"100100000166_1685427606529_1000019\"}")
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_main_layout)
        logDeviceIds()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        // The grid has two columns, so items fill cells left to right. Blank DebugItem("", "")
        // entries take up cells as spacers next to the section headers.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter =
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // The layout resource id doubles as the view type. An item with both paths null is
                // a section header; any other item, including those with an empty activityPath,
                // uses the normal row layout.
                override fun getItemViewType(position: Int): Int {
                    val item = items.get(position)
                    return if (item.fragmentPath == null && item.activityPath == null)
                        R.layout.demo_main_item_title
                    else
                        R.layout.demo_main_item
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    // Because the view type is already a layout id, it can be inflated directly
                    // with no lookup table.
                    val view = LayoutInflater.from(parent.context)
                        .inflate(viewType, parent, false)
                    view.setOnClickListener(this@DebugActivity)
                    return object : RecyclerView.ViewHolder(view) {}
                }

                override fun getItemCount(): Int {
                    return items.size
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = items.get(position)
                    val itemView = holder.itemView
                    // Both row layouts must contain txt_title and txt_description, or these
                    // non-null assertions throw while binding.
                    val textTitle = itemView.findViewById<TextView>(R.id.txt_title)!!
                    val textDesc = itemView.findViewById<TextView>(R.id.txt_description)!!
                    textTitle.text = item.title
                    textDesc.text = item.description
                }
            }
    }

    class DebugItem @JvmOverloads constructor(
        val title : String,
        val description : String,
        val fragmentPath : String? = null,
        val activityPath : String? = null
    )

    companion object {
        const val TAG = "DebugActivity"
    }

    /**
     * This is evaluated during construction, before onCreate. The uid and locale text in the first
     * two descriptions are captured once and never refresh while the screen is open. Order
     * matters, because adapter positions and click lookups index this array.
     */
    @JvmField
    val items = arrayOf(
        DebugItem("基础信息",
            "uid:" + LoginManager2.getInstance().uidString, null, ""),
        DebugItem("语言地区",
            "${AppContext.getResources().configuration.locale.displayLanguage}:${DeviceInfos.getLangAreaCallback().lang},地区码:${DeviceInfos.getLangAreaCallback().area}", null, ""),
        DebugItem("基础组件", ""),
        DebugItem("", ""),
        DebugItem("TIM", "Test Tim", null, "/business_debug/language"),
        DebugItem("分享链接", "分享链接", null, ""),
        DebugItem("Wns请求", "青少年模式接口调用", null, "/business_debug/wns"),
        DebugItem("图片加载", "glide", null, "/business_debug/imageloader"),
        DebugItem("文件下载", "unifydownloader", null, "/business_debug/downloader"),
        DebugItem("异步调度", "统一线程池执行异步任务", null, "/business_debug/threadpool"),
        DebugItem("网络请求", "okhttp", null, "/business_debug/network"),
        DebugItem("页面跳转", "跳转其他页面fragment", "/business_debug/framework/fragment", "/business_debug/framework/activity"),
        DebugItem("Kuikly页面跳转", "跳转Kuikly页面", null, ""),
        DebugItem("日志上传", "上传日志信息", null, ""),
        DebugItem("模拟crash", "模拟crash", null, "/business_debug/crash"),
        DebugItem("在线push", "在线push", null, ""),

        DebugItem("", ""),
        DebugItem("业务组件", ""),
        DebugItem("", ""),
        DebugItem("分享","qq、wx、朋友圈、weibo、qzone", null, "/business_debug/share"),
        DebugItem("WebView","v8、x5", null, "/business_debug/webview"),
        DebugItem("图片上传","upload组件", null, "/photo/upload"),
        DebugItem("Evvivo","基于bridge混合开发", null, "/evvivoComponent/debug"),
        DebugItem("Privacy","隐私合规", null, "/business_debug/privacy"),
        DebugItem("Upgrade","升级组件", null, "/business_debug/upgrade"),
        DebugItem("comment","评论组件", null, "/business_debug/comment"),

        DebugItem("", ""),
        DebugItem("业务模块", ""),
        DebugItem("", ""),
        DebugItem("feedback", "用户反馈", null, ""),
        DebugItem("scheme处理", "weband://web.example/page/h5?url=http://www.baidu.com", null, ""),
        DebugItem("wnsdebug", "wns环境切换", null, "/business_wns_debug/wnsDebugAct"),
        DebugItem("创建形象", "创建虚拟形象", null, "/create/idol"),
        DebugItem("消息", "消息", null, "/business_mine/mine"),
        DebugItem("智能体详情", "智能体详情", null, "/business_robot/detail_info"),
        DebugItem("上报上传", "上报上传", null, ""),
        DebugItem("音频通话", "音频通话", null, "/business_voice_phone/voice_elephone"),
        DebugItem("录音上传", "录音上传", null, "/business_debug/audio_record"),
        DebugItem("图片裁剪", "图片裁剪", null, "/business_image_crop/imageCrop"),
        DebugItem("视频播放", "视频播放", null, "/business_debug/play_video")
    )
}
