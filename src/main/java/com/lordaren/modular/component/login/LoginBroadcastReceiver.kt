/*
 * Turns the in-process "Login_action_need_relogin" broadcast into a toast plus a callback.
 * getInstance obtains the single instance from FACTORY, handing it the application context.
 * registerReceiver2 must run before broadcasts reach the inner receiver. That receiver reads the
 * notify flag, title and message extras, shows the relogin tip, then passes the extras to the
 * listener if one is held.
 */
package com.lordaren.modular.component.login


import com.lordaren.virtual.idol.android.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtil
import app.context2.AppContext as AppContextHolder
import mg.SingletonHolder

class LoginBroadcastReceiver private constructor(private val context: Context) {

    private var reloginListener: ReloginListener? = null

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LogUtil.i(TAG, "re-login broadcast received")
            // The flag defaults to false when the extra is absent.
            val isNotify = intent.getBooleanExtra("Login_extra_notify_server", false)
            val title =
                intent.getStringExtra("login_extra_relogin_title")
            val content = intent.getStringExtra("Login_extra_relogin_msg")

            //从新登录这里Toast提示
            ToastUtil.showTextToastLegacy(
                AppContextHolder.getContext(),
                AppContextHolder.getResources().getString(R.string.relogin_tips)
            )

            // A missing title or message is passed on as an empty string, so onRelogin never
            // receives null. With no listener set, only the toast appears.
            reloginListener?.onRelogin(isNotify, title ?: "", content ?: "")
        }
    }

    fun registerReceiver2() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("Login_action_need_relogin")
        // Registered through LocalBroadcastManager, so only broadcasts sent in-process through it
        // are delivered.
        LocalBroadcastManager.getInstance(AppContextHolder.getAppContext()).registerReceiver(receiver, intentFilter)
    }

    fun getReloginListener(): ReloginListener? {
        return reloginListener
    }

    interface ReloginListener {
        fun onRelogin(isNotify: Boolean, title: String, content: String)
    }

    companion object {
        private const val TAG = "LoginBroadcastReceiver"

        private val FACTORY: SingletonHolder<LoginBroadcastReceiver, Context> =
            object : SingletonHolder<LoginBroadcastReceiver, Context>() {
                // FACTORY builds the instance here; the constructor is private, so this is the
                // only place it is created.
                override fun create(arg: Context): LoginBroadcastReceiver {
                    return LoginBroadcastReceiver(arg)
                }
            }

        @JvmStatic
        fun getInstance(): LoginBroadcastReceiver {
            return FACTORY.get(AppContextHolder.getAppContext())
        }
    }

}
