/*
 * Debug screen that tests HTTPS reachability. A button tap moves the work to the IO thread pool,
 * where an OkHttp GET is made for a fixed environment-config URL. On HTTP 200 the body text is
 * posted to the UI thread and shown in a TextView. A non-200 status or any exception gives a
 * failure toast instead.
 */
package com.lordaren.aigc.android.business.debug.common.network

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

import com.lordaren.modular.common.base.util.ToastUtil

import com.tencent.threadpool.ThreadPoolProxy

import com.lordaren.virtual.idol.android.R

import okhttp3.OkHttpClient
import okhttp3.Request

@Route(path = DemoNetWorkActivity.PATH)
class DemoNetWorkActivity : BaseActivity() {

    companion object {
        const val TAG = "DemoNetWorkActivity"

        const val PATH = "/business_debug/network"
    }

    /**
     * Returns style 0 to BaseActivity.
     */
    override fun pageStyle(): Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_network_layout)

        findViewById<Button>(R.id.network_btn)!!.setOnClickListener {
            onNetworkClick(it)
        }

    }

    private fun fetchEnvConfig() {
        try {
            val client = OkHttpClient()
            val req = Request.Builder()
                .get()
                .url("https://operator.example/api/cicd_client_list")
                .build()
            // execute() blocks until the response arrives, which is why it is only called from the
            // IO pool and never on the main thread.
            val resp = client.newCall(req).execute()

            if (resp.code == 200) {
                // string() reads the whole body into memory and closes it, so only the non-200
                // branch needs an explicit close.
                val body = resp.body!!.string()
                // Views may only be changed on the main thread, so the text update is posted
                // there.
                runOnUiThread {
                    showResponse(body)
                }
            } else {
                resp.close()
                ToastUtil.showTextToast("HTTPS拉取环境配置请求失败")
            }

        } catch (e: Exception) {
            println(e)
            ToastUtil.showTextToast("HTTPS拉取环境配置请求失败")
        }
    }

    private fun onNetworkClick(it: View) {
        ThreadPoolProxy.ioThreadPoolProxy.execute {
            fetchEnvConfig()
        }
    }

    private fun showResponse(body: String) {
        findViewById<TextView>(R.id.network_tv)!!.text = body
    }
}
