package certificateapi

import aichat.WnsCoroutineCaller
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The verification's server calls (`certificate.webapp.*`): checking a name against an ID card,
 * sending a code to a phone, checking the code, and submitting the verification. Each answer goes
 * to the listeners.
 */
class CertificateApi {

    interface Listener {
        /** The code typed in was (or was not) the one sent to the phone. */
        fun onVerifyResult(suc: Boolean)

        /** A code was (or could not be) sent to the phone. */
        fun onSendResult(suc: Boolean)

        /** The verification was accepted, or why not. */
        fun onCertificateResult(suc: Boolean, errMsg: String)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private fun send(method: String, req: CertificateReq, answer: (Boolean, String) -> Unit) {
        scope.launch {
            val rsp = WnsCoroutineCaller.sendRequestWithResult<CertificateReq, CertificateRsp>(
                "vi.certificate.webapp.$method", req
            )
            val ok = rsp.retCode == 0 && rsp.rsp?.iRet == 0
            answer(ok, rsp.rsp?.strMsg?.takeIf { it.isNotEmpty() } ?: rsp.message ?: "")
        }
    }

    fun verifyIdentity(name: String, idCard: String) {
        send("verify_identity", CertificateReq(name, idCard, "", "")) { ok, _ ->
            listeners.forEach { it.onVerifyResult(ok) }
        }
    }

    fun sendVerifyCode(phoneNumber: String) {
        send("send_verify_code", CertificateReq("", "", phoneNumber, "")) { ok, _ ->
            listeners.forEach { it.onSendResult(ok) }
        }
    }

    fun submitVerifyCode(code: String, phoneNumber: String) {
        send("check_verify_code", CertificateReq("", "", phoneNumber, code)) { ok, _ ->
            listeners.forEach { it.onVerifyResult(ok) }
        }
    }

    fun submitCertificate(name: String, idCard: String, phoneNumber: String) {
        send("submit", CertificateReq(name, idCard, phoneNumber, "")) { ok, msg ->
            listeners.forEach { it.onCertificateResult(ok, msg) }
        }
    }

    companion object {
        val instance = CertificateApi()
    }
}
