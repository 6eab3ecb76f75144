/*
 * Debug screen whose two buttons make the app fail on purpose, one with a Java exception and one
 * through CodecHelper.simulateAnr. onCreate inflates the view binding, sets it as the content view
 * and then wires the buttons. bindCrashButtons must run after crashBinding is set.
 */
package com.lordaren.aigc.android.business.debug.component.crash

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.business.debug.databinding.DemoActivityCrashBinding
import com.lordaren.modular.component.framework.ui.BaseActivity
import codec.CodecHelper
import toast.ToastUtil

@Route(path = "/business_debug/crash")
class DemoCrashActivity : BaseActivity() {
    companion object {
        const val PATH = "/business_debug/crash"
    }

    /**
     * Set in onCreate before bindCrashButtons reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var crashBinding: DemoActivityCrashBinding

    /**
     * The toast is requested first and the division then throws on the main thread, so the toast
     * may never be drawn.
     */
    private fun onJavaCrashClick(view: View) {
        ToastUtil.show("Java Crash")
        // Deliberately throws an ArithmeticException
        val a = 1 / 0
    }

    private fun onAnrCrashClick(view: View) {
        ToastUtil.show("ANR Crash")
        CodecHelper.simulateAnr()
    }

    /**
     * Each handler is attached to a text view of the binding, not to a Button.
     */
    fun bindCrashButtons() {
        crashBinding.javaCrashText.setOnClickListener(View.OnClickListener { this.onJavaCrashClick(it) })
        crashBinding.anrCrashText.setOnClickListener(View.OnClickListener { this.onAnrCrashClick(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        crashBinding = DemoActivityCrashBinding.inflate(layoutInflater)
        setContentView(crashBinding.root)
        bindCrashButtons()
    }
}
