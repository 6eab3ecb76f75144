/*
 * A bottom-anchored dialog that collects a phone number and an SMS verify code and submits them as
 * an application through BetaApi. Before each request, the phone number is passed through
 * ICertificateService, and the network call runs on Dispatchers.IO with UI updates switched back
 * to Main. A successful code request stores smsId and the request time, then starts a 60-second
 * countdown that locks the resend button. The request time lives in the companion object, so a
 * dialog reopened during the cooldown resumes the remaining countdown. Confirm stays disabled
 * until both fields are non-empty and smsId is set; a successful application dismisses the dialog
 * and routes to "/business_login/internal".
 */
package com.lordaren.aigc.android.business.login.widget

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.certificate.ICertificateService
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.modular.common.base.util.ToastUtil

import api.BetaApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.lordaren.virtual.idol.android.R

import thread.ThreadUtil

class ApplyQualifyDialog(context: Context) : AppCompatDialog(context, com.lordaren.virtual.idol.android.R.style.dialog_transparent_background) {

    companion object {
        const val TAG = "ApplyQualifyDialog"
        // Time in millis at which the last verify code was requested
        var getSmsTime: Long? = null
    }

    var etPhoneNum: EditText? = null
    var etVerifyCode: EditText? = null
    /**
     * Set only from a successful verify-code response and held per instance; while null, the
     * confirm button stays disabled and applyInternalTest stops with a toast.
     */
    var smsId: String? = null
    /**
     * Holds only the verify-code request, so repeated taps can be ignored while it runs and
     * dismiss can cancel it.
     */
    var job: Job? = null
    var mCountDownTimer: CountDownTimer? = null
    var btnGetSmsCode: TextView? = null
    var confirmBtn: View? = null
    var logout: TextView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a cooldown left by an earlier request. For example, a code requested 20 s ago
        // starts a 40000 ms timer; this does nothing when getSmsTime is null or more than 60 s
        // have passed.
        startCountdownSmsCode()

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The keyboard is requested after a 100 ms delay rather than immediately on attach.
        ThreadUtil.postDelayed({
            showInputMethod()
        }, 100)
    }

    /**
     * Ticks every 1000 ms; integer division shows whole seconds, so 39500 ms left displays
     * "39s后重发".
     */
    private inner class SmsCountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            btnGetSmsCode?.text = (millisUntilFinished / 1000).toString() + "s" + "后重发"
        }

        override fun onFinish() {
            // Clearing the shared time lets the cooldown check in getVerifySmsCode pass again.
            getSmsTime = null
            btnGetSmsCode?.isClickable = true
            btnGetSmsCode?.setText(R.string.get_verify_code)
        }
    }

    override fun dismiss() {
        super.dismiss()
        try {
            job?.cancel()
        } catch (e: Throwable) {
            LogUtil.i(TAG, "dismiss e:" + e)
        }
        // CountDownTimer.cancel does not call onFinish, so getSmsTime keeps its value and a later
        // dialog can resume the remaining countdown.
        mCountDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_apply_internal_test)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)

        //初始化各个View
        val imgBack = findViewById<View>(R.id.ic_back)
        imgBack?.setOnClickListener {
            dismiss()
        }

        etPhoneNum = findViewById<EditText>(R.id.et_phone_num)
        etPhoneNum?.setInputType(InputType.TYPE_CLASS_PHONE)
        etPhoneNum?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateConfirmBtnStatus()
            }
        })
        etVerifyCode = this.findViewById(R.id.et_verify_num)
        etVerifyCode?.setInputType(InputType.TYPE_CLASS_PHONE)
        etVerifyCode?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateConfirmBtnStatus()
            }
        })
        btnGetSmsCode = findViewById<TextView>(R.id.btn_get_verify)
        btnGetSmsCode?.setOnClickListener {
            getVerifySmsCode()
        }
        confirmBtn = findViewById<View>(R.id.confrimBtn)
        confirmBtn?.setOnClickListener {
            applyInternalTest()
        }
        // Starts disabled; only updateConfirmBtnStatus, called from either field's
        // afterTextChanged, can enable it.
        confirmBtn?.setEnabled(false)

        logout = findViewById<TextView>(R.id.logout)
        logout?.setOnClickListener {
            IVILoginService.get().logout()
        }

        // Back presses and outside touches do not close the dialog; the ic_back view and a
        // successful application call dismiss.
        setCancelable(false)
    }

    private fun updateConfirmBtnStatus() {
        val phone = etPhoneNum?.getText().toString()
        val verifyCode = etVerifyCode?.getText().toString()
        confirmBtn?.isEnabled = phone.isNotEmpty() && verifyCode.isNotEmpty()
        // Applied after the field check, so with no smsId the button stays disabled even when both
        // fields are filled.
        if (smsId == null) {
            confirmBtn?.isEnabled = false
        }
    }

    private fun applyInternalTest() {
        // Checks run in order (phone, then code, then smsId), and only the first failure is
        // toasted.
        val mobile = etPhoneNum?.getText().toString()
        if (mobile.isEmpty()) {
            ToastUtil.show(context.getString(R.string.error_phone_format))
            return
        }
        val randomCode = etVerifyCode?.getText().toString()
        if (randomCode.isEmpty()) {
            ToastUtil.show(context.getString(R.string.confirm_apply_info_error))
            return
        }
        if (smsId == null) {
            ToastUtil.show(context.getString(R.string.get_verify_code))
            return
        }
        // Only the value returned by the certificate service is sent, never the raw number.
        var encryptData = ICertificateService.get().resolveCertificate(mobile)
        GlobalScope.launch(Dispatchers.IO) {
            val rsp = BetaApi.applyBeta(encryptData, randomCode, smsId!!)
            withContext(Dispatchers.Main) {
                // A null response or null data shows the response message; otherwise code 0 counts
                // as success and any other code shows the message.
                if (rsp == null || rsp?.data == null) {
                    LogUtil.i(TAG, "rsp?.message="+rsp?.message)
                    ToastUtil.show(rsp?.message)

                } else {
                    //申请成功
                    if (rsp?.code == 0) {
                        toApplySuccessPage()
                    } else {
                        LogUtil.i(TAG, "rsp?.message="+rsp?.message)
                        ToastUtil.show(rsp?.message)
                    }

                }
            }
        }
    }

    private fun getVerifySmsCode() {
        // Ignores taps while an earlier code request is still running.
        if (job != null && job?.isActive == true) {
            return
        }
        // Cooldown is measured from the last successful request; one made 30 s ago returns here
        // without sending anything.
        if (getSmsTime != null && System.currentTimeMillis() - getSmsTime!! < 60 * 1000) {
            return
        }
        val mobile = etPhoneNum?.getText().toString()
        if (mobile.isEmpty()) {
            ToastUtil.show(context.getString(R.string.hint_input_phone_num))
            return
        }
        var encryptData = ICertificateService.get().resolveCertificate(mobile)
        job = GlobalScope.launch(Dispatchers.IO) {
            val rsp = BetaApi.getVerifyCode(encryptData)
            withContext(Dispatchers.Main) {
                if (rsp == null || rsp?.data == null) {
                    ToastUtil.show(context.getString(R.string.invite_net_error))
                } else {
                    if (rsp?.code == 0) {
                        // Time and smsId are recorded only for code 0, so a failed request starts
                        // no cooldown.
                        getSmsTime = System.currentTimeMillis()
                        smsId = rsp?.data?.smsID
                        startCountdownSmsCode()
                    } else {
                        ToastUtil.show(rsp?.message.toString())
                    }
                }
            }
        }
    }

    private fun showInputMethod() {
        etPhoneNum?.requestFocus()
        // Uses the edit text's context to obtain the InputMethodManager; if the cast fails the
        // keyboard is simply not shown.
        val imm = etPhoneNum?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(etPhoneNum, 0)
    }

    private fun startCountdownSmsCode() {
        if (getSmsTime == null) {
            return
        }
        val curTime = System.currentTimeMillis()
        val costTime = curTime - getSmsTime!!
        // Elapsed time decides the timer length: a request 15000 ms ago gives 60000 − 15000 =
        // 45000 ms.
        if (costTime > 60 * 1000) {
            return
        }
        LogUtil.i(TAG, "startCountdownSmsCode")
        mCountDownTimer = SmsCountdownTimer(60 * 1000 - costTime)
        mCountDownTimer?.start()
        // Only clickability is turned off, and the timer's onFinish turns it back on.
        btnGetSmsCode?.isClickable = false
    }

    private fun toApplySuccessPage() {
        LogUtil.i(TAG, "toApplySuccessPage")
        // Dismissing first cancels the code request and the countdown before navigation starts.
        dismiss()
        ARouter.getInstance().build("/business_login/internal").navigation()
    }
}
