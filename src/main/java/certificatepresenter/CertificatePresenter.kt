/*
 * Drives the verification screen's three pages inside one root view, showing one page at a time
 * through switchPage. attachView must be called first: it keeps the root, creates a
 * CertificateHttpModule bound to this presenter, and wires the next, send-code and submit buttons.
 * The inner pages read their fields from the root, and onDestroy removes the module's listener.
 */
package certificatepresenter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lordaren.aigc.android.business.certificate.module.data.CertificateHttpModule
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.virtual.idol.android.R

/**
 * The verification screen's three pages: 0 the name and ID card, 1 the phone and the code sent to
 * it, 2 the outcome. The server calls go through [CertificateHttpModule].
 */
class CertificatePresenter(private val fragment: BaseFragment) {

    private var root: View? = null
    private var httpModule: CertificateHttpModule? = null
    private val identity = IdentityPage()
    private val verify = VerifyPage()

    fun attachView(rootView: View) {
        root = rootView
        // The module is handed this presenter, so its answers can reach hostFragment, identityPage
        // and verifyPage.
        val module = CertificateHttpModule(this)
        httpModule = module
        // Moves on to page 1 only when both trimmed fields are non-empty; otherwise the tap does
        // nothing.
        rootView.findViewById<View>(R.id.cert_next)!!.setOnClickListener {
            if (identity.name().isNotEmpty() && identity.idCard().isNotEmpty()) switchPage(1)
        }
        rootView.findViewById<View>(R.id.cert_send_code)!!.setOnClickListener {
            val phone = verify.phone()
            if (phone.isNotEmpty()) module.sendVerifyCode(phone)
        }
        rootView.findViewById<View>(R.id.cert_submit)!!.setOnClickListener {
            val code = verify.code()
            // The phone is read again at tap time, so edits after the code was sent are the ones
            // submitted.
            if (code.isNotEmpty()) module.submitVerifyCode(code, verify.phone())
        }
        // The screen always starts on the identity page.
        switchPage(0)
    }

    fun hostFragment(): BaseFragment = fragment

    fun identityPage(): IdentityPage = identity

    fun verifyPage(): VerifyPage = verify

    fun switchPage(page: Int) {
        val pages = listOf(R.id.cert_identity_page, R.id.cert_verify_page, R.id.cert_result_page)
        // Example: switchPage(1) shows the verify page and hides the other two; a value outside 0
        // to 2 hides all three, and with no root nothing changes.
        pages.forEachIndexed { i, id -> root?.findViewById<View>(id)?.visibility = if (i == page) View.VISIBLE else View.GONE }
    }

    fun onResume() {
    }

    fun onDestroy() {
        // Before attachView there is no module, and this does nothing.
        httpModule?.removeListener()
    }

    /**
     * Gives "" when the root or the field is missing; otherwise the field's text, trimmed.
     */
    private fun text(id: Int): String = root?.findViewById<EditText>(id)?.text?.toString()?.trim() ?: ""

    inner class IdentityPage {
        fun name(): String = text(R.id.cert_name)

        fun idCard(): String = text(R.id.cert_id_card)
    }

    inner class VerifyPage {
        fun phone(): String = text(R.id.cert_phone)

        fun code(): String = text(R.id.cert_code)

        /** The screen is always opened with a new identity; none is kept from before. */
        fun hasSavedIdentity(): Boolean = false

        fun savedName(): String = ""

        fun savedIdCard(): String = ""

        /** A refused verification is shown as refused. */
        fun skipsFailure(): Boolean = false

        fun showSuccess() {
            root?.findViewById<TextView>(R.id.cert_result)?.setText(R.string.certificate_success)
        }

        fun showFailure(errMsg: String) {
            // The failure string is formatted with errMsg as its argument.
            root?.findViewById<TextView>(R.id.cert_result)?.text =
                fragment.getString(R.string.certificate_failure, errMsg)
        }
    }
}
