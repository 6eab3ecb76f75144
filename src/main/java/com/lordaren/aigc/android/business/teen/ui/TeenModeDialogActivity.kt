/*
 * Blocks the app while TeenModeController reports a forbidden-use period. The screen ignores back
 * presses and outside taps, and its confirm button ends the process. A Runnable on a private
 * HandlerThread rechecks the controller every minute, reposts itself, and finishes the activity
 * once use is allowed. finish and onDestroy drop any pending check so none runs after the activity
 * closes.
 */
package com.lordaren.aigc.android.business.teen.ui

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.teen.databinding.ActivityTeenModeDialogBinding
import com.lordaren.modular.component.framework.ui.BaseActivity
import teenmode.TeenModeController
import kotlin.system.exitProcess

@Route(path = "/business_teen/teen_dialog")
class TeenModeDialogActivity : BaseActivity(), Runnable {
    private lateinit var viewBinding: ActivityTeenModeDialogBinding

    /**
     * The thread starts when the activity is constructed, and its looper is quit in onDestroy.
     */
    private val handler: Handler = HandlerThread("TeenModeDialogThread").let {
        it.start().run {
            Handler(it.looper)
        }
    }

    private fun exitApp(view: View) {
        // Closes every activity in this task before the process is killed with status 0.
        finishAffinity()
        exitProcess(0)
    }

    override fun finish() {
        handler.removeCallbacks(this)
        super.finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(this)
        handler.looper.quit()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeenModeDialogBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setFinishOnTouchOutside(false)
        viewBinding.confirmTv.setOnClickListener(::exitApp)
        // The first check runs 60 000 ms after creation, and run schedules the later ones.
        handler.postDelayed(this, 60 * 1000)
    }

    override fun run() {
        // 时间每隔一分钟检测一次当前是否处于禁止使用时间段
        handler.removeCallbacks(this)
        // Removing callbacks first leaves at most one check queued after the repost below.
        if (!TeenModeController.forbiddenToUse()) {
            LogUtil.i("TeenModeDialogActivity", "not forbiddenToUse finish")
            finish()
            return
        }
        handler.postDelayed(this, 60 * 1000)
    }

    companion object
}
