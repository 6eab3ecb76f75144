/*
 * Connects the certificate presenter's pages to the shared CertificateApi. Each request method
 * shows a progress dialog and calls the API, and the Listener callbacks dismiss it and start the
 * next step. After submitVerifyCode, a successful verify result submits the certificate, and the
 * certificate result moves the presenter to page 2 with a success or failure message. The module
 * registers as a listener when it is built, and removeListener must be called to unregister it and
 * close the dialog.
 */
package com.lordaren.aigc.android.business.certificate.module.data

import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.modular.common.base.util.MainThreadUtil as UiThreadUtil
import certificateapi.CertificateApi
import certificatepresenter.CertificatePresenter
import certificatecodec.PhoneCodec
import ui.progress.ProgressDialogHolder

class CertificateHttpModule(private val dispatcher: CertificatePresenter) : CertificateApi.Listener {

    init {
        // The listener is live from construction, so callbacks can arrive before any request
        // method is called.
        CertificateApi.instance.addListener(this)
    }

    private var enabled: Boolean = true

    /**
     * This is set only by submitVerifyCode, so a verify result that arrives earlier encodes the
     * empty string.
     */
    private var phoneNumber: String = ""
    private val loader = ProgressDialogHolder()

    override fun onVerifyResult(suc: Boolean) {
        if (!suc) {
            loader.dismiss()
        } else {
            // Saved identity values are passed through unchanged, while identity-page values are
            // encoded with PhoneCodec first.
            if (dispatcher.verifyPage().hasSavedIdentity()) {
                submitCertificate(
                    dispatcher.verifyPage().savedName(),
                    dispatcher.verifyPage().savedIdCard(),
                    PhoneCodec.encode(phoneNumber)
                )
            } else {
                submitCertificate(
                    PhoneCodec.encode(dispatcher.identityPage().name()),
                    PhoneCodec.encode(dispatcher.identityPage().idCard()),
                    PhoneCodec.encode(phoneNumber)
                )
            }
        }
        // The user info refresh runs whether verification succeeded or failed.
        IBasicUserInfoRepository.getService().refreshUserInfo()
    }

    override fun onSendResult(suc: Boolean) {
        loader.dismiss()
    }

    override fun onCertificateResult(suc: Boolean, errMsg: String) {
        loader.dismiss()
        // When skipsFailure is true, a failed certificate is shown as a success.
        if (suc || dispatcher.verifyPage().skipsFailure()) {
            // UI changes from this callback are posted to the main thread.
            UiThreadUtil.runOnUiThread {
                dispatcher.switchPage(2)
                dispatcher.verifyPage().showSuccess()
                IBasicUserInfoRepository.getService().refreshUserInfo()
            }
        } else {
            UiThreadUtil.runOnUiThread {
                dispatcher.switchPage(2)
                dispatcher.verifyPage().showFailure(errMsg)
            }
        }
    }

    fun verifyIdentity(name: String, idCard: String) {
        loader.show(dispatcher.hostFragment().context, null)
        CertificateApi.instance.verifyIdentity(name, idCard)
    }

    fun removeListener() {
        loader.dismiss()
        CertificateApi.instance.removeListener(this)
    }

    fun sendVerifyCode(phoneNumber: String) {
        loader.show(dispatcher.hostFragment().context, null)
        CertificateApi.instance.sendVerifyCode(phoneNumber)
    }

    fun submitVerifyCode(code: String, phoneNumber: String) {
        this.phoneNumber = phoneNumber
        loader.show(dispatcher.hostFragment().context, null)
        CertificateApi.instance.submitVerifyCode(code, phoneNumber)
    }

    /**
     * No dialog is shown here; on the success path the one from submitVerifyCode stays open until
     * onCertificateResult dismisses it.
     */
    fun submitCertificate(name: String, idCard: String, phoneNumber: String) {
        CertificateApi.instance.submitCertificate(name, idCard, phoneNumber)
    }
}
