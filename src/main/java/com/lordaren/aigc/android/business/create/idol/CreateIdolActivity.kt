/*
 * Runs the create idol flow as fragments stacked in fl_root, starting with
 * ChooseIdolAvatarFragment. switchFragment hides the current fragment and then shows or adds the
 * target, so only one is visible at a time. A local broadcast with action "/create/finish" closes
 * the activity. That receiver is registered in onCreate and unregistered in onDestroy, and back
 * presses go to the current fragment's backHandler.
 */
package com.lordaren.aigc.android.business.create.idol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.fragment.ChooseIdolAvatarFragment
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.context2.AppContext as AppContextHolder
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutRes

@Route(path = "/create/idol")
class CreateIdolActivity : BaseActivity() {

    /**
     * A new transaction is begun on each switch and committed at once.
     */
    private var currentTransaction: FragmentTransaction? = null

    private var chooseIdolFragment: ChooseIdolAvatarFragment? = null

    /**
     * This stays null until the first switchFragment call, so the first switch hides nothing.
     */
    private var currentFragment: CreateIdolBaseFragment<*>? = null

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents with a null action return early, and any action other than finish is
            // ignored.
            when (intent.action ?: return) {
                "/create/finish" -> {
                    LogUtil.i("CreateIdolActivity", "--- finish activity ---")
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        setContentView(LayoutRes.activity_create_idol)

        val intentFilter = IntentFilter().apply {
            addAction("/create/finish")
        }
        // The receiver is registered on the application-context LocalBroadcastManager, which is
        // why onDestroy must unregister it.
        LocalBroadcastManager.getInstance(AppContextHolder.getAppContext())
            .registerReceiver(finishReceiver, intentFilter)
        showChooseIdolFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(AppContextHolder.getAppContext())
            .unregisterReceiver(finishReceiver)
    }

    fun showChooseIdolFragment() {
        LogUtil.i("CreateIdolActivity", "toChooseIdolFragment")

        // The instance is created once and reused, so later calls show the same fragment with its
        // state kept.
        if (chooseIdolFragment == null) {
            chooseIdolFragment = ChooseIdolAvatarFragment()
        }
        chooseIdolFragment?.let { switchFragment(it) }
    }

    fun switchFragment(toFragment: CreateIdolBaseFragment<*>) {
        currentTransaction = supportFragmentManager.beginTransaction()
        val it = currentFragment
        if (it != null && currentTransaction != null) {
            currentTransaction?.hide(it)
        }
        // A fragment is added only once; after that it is only shown again.
        if (toFragment.isAdded) {
            currentTransaction?.show(toFragment)?.commit()
        } else {
            currentTransaction?.add(IdResources.fl_root, toFragment)?.commit()
        }
        currentFragment = toFragment
    }

    override fun onBackPressed() {
        // super is not called here, so when there is no current fragment or no backHandler,
        // pressing back does nothing.
        currentFragment?.backHandler?.onBackPressed()
    }
}
