/*
 * Debug screen that sends one teen-mode status request over WNS and prints the outcome. A button
 * click checks the login state and, if logged in, sends a GetStatusRequest with this activity as
 * the listener. The request layer then calls either onError or onReply, and each builds a text
 * report and writes it to the same result TextView on the main thread. The request is only sent
 * when a button with id request exists in demo_wns_layout.
 */
package com.lordaren.aigc.android.business.debug.common.wns

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.res5.LayoutIds
import app.res5.ViewIds
import app.teen.mode.GetStatusRequest
import app.wns.WnsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.login.LoginStatus
import com.lordaren.modular.common.base.util.ToastUtil
import mainthread.runOnMainThread
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.Response2
import login.LoginManager2
import minovex.WebAppGetStatusRsp

@Route(path = "/business_debug/wns")
class DemoWnsActivity : BaseActivity(), RequestListener2 {

    companion object {
        const val TAG = "DemoWnsActivity"
        const val PATH = "/business_debug/wns"
    }

    /**
     * Sends the request only when LoginManager2 reports LOGIN_SUCCEED; in any other login state it
     * shows a toast and sends nothing.
     */
    private fun onGetStatusClick(view: View) {
        if (LoginManager2.getInstance().loginStatus == LoginStatus.LOGIN_SUCCEED) {
            // The uid string is parsed to a Long, so a non-numeric uidString throws
            // NumberFormatException here, inside the click handler.
            WnsManager.senderManager.send(GetStatusRequest("vi.teen.webapp.get_status",
                java.lang.Long.parseLong(LoginManager2.getInstance().uidString)), this)
        } else {
            ToastUtil.showTextToast("先去登录")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_wns_layout)
        findViewById<Button>(ViewIds.request)!!.setOnClickListener(
            View.OnClickListener(this::onGetStatusClick))
    }

    /**
     * Logs the failure and shows the error code and message in the result view; it returns true
     * like onReply.
     */
    override fun onError(request: Request2?, errCode: Int,
        errMsg: String?): Boolean {
        LogUtil.e(TAG, "onError,errCode:$errCode,ErrMsg:$errMsg")
        // The TextView is only touched inside runOnMainThread, so this callback can run on any
        // thread.
        runOnMainThread {
            val resultBuilder = StringBuilder()
            resultBuilder.append("请求失败\nresult:\n")
            resultBuilder.append("errCode:$errCode,ErrMsg:$errMsg")
            findViewById<TextView>(ViewIds.result_tv)!!.text = resultBuilder
        }
        return true
    }

    override fun onReply(request: Request2?, response: Response2?): Boolean {
        LogUtil.i(TAG, "onReply")
        runOnMainThread {
            val resultBuilder = StringBuilder()
            resultBuilder.append("请求成功\nresult:\n")

            // The safe cast gives null if the response is missing or the reply is not a
            // WebAppGetStatusRsp. Appending that null String writes the literal text "null", and
            // the field lines below are then skipped.
            val statusRsp = response?.reply as? WebAppGetStatusRsp
            resultBuilder.append(statusRsp?.toString())

            statusRsp?.let {
                resultBuilder.append("\niRet:${statusRsp.iRet}\n")
                resultBuilder.append("bInTeenMode:${statusRsp.bInTeenMode}\n")
                resultBuilder.append("strBindPhone:${statusRsp.strBindPhone}\n")
                resultBuilder.append("iLockStat:${statusRsp.iLockStat}\n")
                resultBuilder.append("bForbidStop:${statusRsp.bForbidStop}\n")
                resultBuilder.append("strForbidStopMsg:${statusRsp.strForbidStopMsg}\n")
            }

            findViewById<TextView>(ViewIds.result_tv)!!.text = resultBuilder
        }

        return true
    }
}
