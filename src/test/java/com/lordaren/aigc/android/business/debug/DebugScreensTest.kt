package com.lordaren.aigc.android.business.debug

import account.AccountManager
import login5.LoginManager2
import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.aigc.android.StartApp
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.debug.common.framework.DemoFrameworkActivity
import com.lordaren.aigc.android.business.debug.common.downloader.DemoDownLoaderActivity
import com.lordaren.aigc.android.business.debug.component.crash.DemoCrashActivity
import com.lordaren.aigc.android.business.debug.common.language.TIMActivity
import com.lordaren.aigc.android.business.debug.common.framework.DemoFrameworkFragment
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.main.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.virtual.idol.android.R
import com.lordaren.modular.component.upload.ui.PhotoUploadDebugActivity
import com.lordaren.modular.component.upload.imagecropview.CropFragment
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseActivity
import file.util.SamplePictureUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.lordaren.aigc.android.business.debug.component.login.DemoLoginActivity
import com.lordaren.aigc.android.business.debug.component.upgrade.DemoUpgradeActivity
import app.wns.WnsConfig
import backend.Backend
import login.LoginManager2 as SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {
    @After
    fun signOut() {
        AccountManager.getInstance().removeAccount("10001")
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun nextStarted(className: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().single { it.component?.className == className }
    }

    /** In a debug build the mine tab's debug entry opens the debug screen; its page demo opens the demo fragment with the screen's extras. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theMineTabsDebugEntryOpensTheDebugScreenAndItsPageDemo() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        AccountManager.getInstance().setAccount(Account("10001", 1))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/mineTab"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        findText(main.window.decorView, "Debug")!!.performClick()
        val debug = Robolectric.buildActivity(DebugActivity::class.java, nextStarted(DebugActivity::class.java.name)).setup().get()
        val list = debug.findViewById<RecyclerView>(R.id.recyclerView)!!
        val position = debug.items.indexOfFirst { it.title == "页面跳转" }
        list.scrollToPosition(position)
        list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val demoIntent = nextStarted(DemoFrameworkActivity::class.java.name)
        assertEquals(DemoFrameworkFragment.PATH, demoIntent.getStringExtra("target_fragment"))
        val demo = Robolectric.buildActivity(DemoFrameworkActivity::class.java, demoIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fragment:DemoFrameworkFragment\n\nFrom:DemoActivity", demo.findViewById<TextView>(R.id.framework_tv)!!.text.toString())
    }

    /** Opens the debug screen from the mine tab in a debug build and taps the list's item with this title. */
    private fun openDemo(title: String) {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        AccountManager.getInstance().setAccount(Account("10001", 1))
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/mineTab"))).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        findText(main.window.decorView, "Debug")!!.performClick()
        val debug = Robolectric.buildActivity(DebugActivity::class.java, nextStarted(DebugActivity::class.java.name)).setup().get()
        val list = debug.findViewById<RecyclerView>(R.id.recyclerView)!!
        val position = debug.items.indexOfFirst { it.title == title }
        list.scrollToPosition(position)
        list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The debug screen's crash demo: its Java crash button throws, as the demo means, after telling so. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theCrashDemosJavaCrashThrows() {
        openDemo("模拟crash")
        val demo = Robolectric.buildActivity(DemoCrashActivity::class.java, nextStarted(DemoCrashActivity::class.java.name)).setup().get()
        val thrown = runCatching { findText(demo.window.decorView, "Java Crash")!!.performClick() }.exceptionOrNull()
        assertTrue(thrown is ArithmeticException)
        assertEquals("Java Crash", ShadowToast.getTextOfLatestToast())
    }

    /** The download demo shows its progress dialog while it downloads, and the dialog's cancel ends it. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theDownloadDemoShowsItsProgressAndCancels() {
        openDemo("文件下载")
        val demo = Robolectric.buildActivity(DemoDownLoaderActivity::class.java, nextStarted(DemoDownLoaderActivity::class.java.name)).setup().get()
        findText(demo.window.decorView, "Download")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue(findText(dialog.window!!.decorView, "正在下载...") != null && findText(dialog.window!!.decorView, "0%") != null)

        findText(dialog.window!!.decorView, "Cancel")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
    }

    /** The IM demo sends its text to its fixed group through the IM SDK and logs the SDK's answer. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theImDemoSendsToItsGroupThroughTheImSdkAndLogsTheAnswer() {
        openDemo("TIM")
        val demo = Robolectric.buildActivity(TIMActivity::class.java, nextStarted(TIMActivity::class.java.name)).setup().get()
        LoginManager2.getInstance().notifyAccountChanged(Account("10001", 1))
        for (i in 0 until 2000) if (V2TIMManager.getInstance().loginUser != "10001") Thread.sleep(10)
        findText(demo.window.decorView, "Send group text")!!.performClick()
        findText(demo.window.decorView, "Conversation list")!!.performClick()
        val logged = ShadowLog.getLogsForTag("TIMActivity").map { it.msg }
        // Signed in to IM by the app, the user sends to a group that the backend does not keep.
        assertTrue(logged.contains("onError code:${V2TIMManager.GROUP_NOT_FOUND} desc:group not found"))
        assertTrue(logged.contains("getConversationGroupList onSuccess 0"))
    }

    /** The upload demo: a picture the avatar chooser hands back is uploaded to the backend's file store, and its address shown. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theUploadDemoUploadsTheChosenAvatarAndShowsItsAddress() {
        openDemo("图片上传")
        val demo = Robolectric.buildActivity(PhotoUploadDebugActivity::class.java, nextStarted(PhotoUploadDebugActivity::class.java.name)).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        findText(demo.window.decorView, "Avatar upload")!!.performClick()
        val chooser = shadowOf(demo).nextStartedActivity
        assertEquals(TownAvatarPictureChooseActivity::class.java.name, chooser.component!!.className)
        val picture = java.io.File(demo.cacheDir, "avatar.jpg").apply { writeText("picture") }
        shadowOf(demo).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra(SamplePictureUtil.getResultKey(), picture.path))

        val shown = demo.findViewById<TextView>(R.id.upload_path)!!
        for (i in 0 until 500) if (!shown.text.startsWith("图像上传路径：http")) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val address = shown.text.removePrefix("图像上传路径：").toString()
        assertEquals("picture", java.net.URL(address).readText())
    }

    /** The avatar chooser lists the device's pictures by their folder, a screenshot among them, and its pick opens the crop. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theAvatarChooserListsTheScreenshotAndItsPickOpensTheCrop() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildContentProvider(StartApp.Gallery::class.java).create("media")
        val shot = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/Screenshot_1.png")
        shot.parentFile!!.mkdirs()
        shot.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DATA, shot.path)
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        openDemo("图片上传")
        val demo = Robolectric.buildActivity(PhotoUploadDebugActivity::class.java, nextStarted(PhotoUploadDebugActivity::class.java.name)).setup().get()
        findText(demo.window.decorView, "Avatar upload")!!.performClick()
        val chooser = Robolectric.buildActivity(TownAvatarPictureChooseActivity::class.java, shadowOf(demo).nextStartedActivity).setup().get()

        fun picture(view: View): View? = if (view.contentDescription == "图片:1") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { picture(group.getChildAt(it)) } }
        for (i in 0 until 500) if (picture(chooser.window.decorView) == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        picture(chooser.window.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val crop = chooser.supportFragmentManager.fragments.single { it is CropFragment }
        assertEquals(shot.path, crop.requireArguments().getString("path"))
    }

    /** Runs the README's start command in a debug build, signed in, with these steps after a screenshot; gives what it printed. */
    private fun start(steps: String): String {
        AccountManager.getInstance().setAccount(Account("10001", 1))
        System.setProperty("debuggable", "true")
        System.setProperty("do", "screenshot|tap:Mine|tap:Debug|tap:图片上传|$steps")
        System.setProperty("shot", File(RuntimeEnvironment.getApplication().cacheDir, "start.png").path)
        val printed = java.io.ByteArrayOutputStream()
        val out = System.out
        System.setOut(java.io.PrintStream(printed, true))
        try {
            StartApp().start()
        } finally {
            System.setOut(out)
            listOf("debuggable", "do", "shot").forEach { System.clearProperty(it) }
        }
        return printed.toString()
    }

    /** In the start command, the crop's Sure hands the picked picture back through the avatar chooser to the demo, which uploads it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = StartTest.ReturningUser::class, qualifiers = "w411dp-h891dp-xxhdpi")
    fun theStartCommandHandsTheCroppedAvatarBackToTheDemoWhichUploadsIt() {
        val printed = start("tap:Avatar upload|tap:Permission dialog confirm|grant|tap:图片:1|tap:Sure")
        val address = Regex("图像上传路径：(http\\S+)").find(printed.substringAfterLast("Step tap:Sure"))!!.groupValues[1]
        assertTrue(java.net.URL(address).readBytes().isNotEmpty())
    }

    /**
     * In the start command, the landscape chooser turns the screen, so a tap on a tile opens its preview, whose 选择
     * selects it; back on the chooser, it is laid out sideways again, so the next tile is chosen too, and both upload.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = StartTest.ReturningUser::class, qualifiers = "w411dp-h891dp-xxhdpi")
    fun theStartCommandsLandscapeChooserSelectsTilesInTurnAndUploadsThem() {
        val printed = start("screenshot|tap:Several pictures, landscape|tap:Permission dialog confirm|grant|tap:图片:1|tap:选择|back|tap:图片:2|tap:选择|back|tap:确定 2")
        val addresses = Regex("http://\\S+").findAll(printed.substringAfterLast("Step tap:确定 2")).map { it.value }.toList()
        assertEquals(printed, 2, addresses.size)
    }

    /** The login demo (its route): a visitor login signs in as a guest through the backend and the demo shows its account. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theLoginDemosVisitorLoginSignsIn() {
        ARouter.getInstance().build(DemoLoginActivity.PATH).navigation()
        val demo = Robolectric.buildActivity(DemoLoginActivity::class.java, nextStarted(DemoLoginActivity::class.java.name)).setup().get()
        findText(demo.window.decorView, "Visitor login")!!.performClick()
        for (i in 0 until 500) if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // A visitor is a guest: the backend gave it an account, which the demo shows.
        assertTrue(SignIn.get().currentUid != 0L)
        assertEquals("当前登录状态:${SignIn.get().loginStatus}\n当前uid:${SignIn.get().currentUid}", demo.findViewById<TextView>(R.id.result_tv)!!.text.toString())
        AccountManager.getInstance().removeAccount(SignIn.get().uidString)
    }

    /** The upgrade demo offers the signed-in user the newer version that the servers' update config names; Cancel, with nothing downloaded, closes the offer. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theUpgradeDemoOffersTheServersNewerVersionAndCancelClosesIt() {
        for (i in 0 until 250) if (WnsConfig.getInt("SwitchConfig", "ViUpdate", 0) == 0) Thread.sleep(20)
        openDemo("Upgrade")
        Robolectric.buildActivity(DemoUpgradeActivity::class.java, nextStarted(DemoUpgradeActivity::class.java.name)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = ShadowDialog.getLatestDialog()!!
        assertTrue(offer.isShowing && findText(offer.window!!.decorView, "Upgrade title") != null)
        findText(offer.window!!.decorView, "Cancel")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!offer.isShowing)
    }

    /** The debug list's log upload sends the log to the backend and toasts its answer: taken, then (the backend failing) not. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theLogUploadToastsTheBackendsAnswer() {
        // The tap toasts 日志上传中, then the answer.
        fun answer(): String? {
            for (i in 0 until 500) if (ShadowToast.getTextOfLatestToast() == "日志上传中") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            return ShadowToast.getTextOfLatestToast()
        }
        openDemo("日志上传")
        assertEquals("日志上传成功", answer())
        Backend.register("wns.report_log") { Backend.Reply.error(Backend.SERVER_ERROR, "down") }
        try {
            openDemo("日志上传")
            assertEquals("日志上传失败", answer())
        } finally {
            Backend.unregister("wns.report_log")
        }
    }
}
