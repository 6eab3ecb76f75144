/*
 * Thin fragment that hands the certificate screen to CertificatePresenter. It inflates the main
 * layout and passes the root view to the presenter, then forwards onResume and onDestroy to it.
 */
package com.lordaren.aigc.android.business.certificate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseFragment
import certificateres.LayoutRes
import certificatepresenter.CertificatePresenter

@Route(path = "/certificate/fragment/certificate")
class CertificateFragment : BaseFragment() {

    /**
     * The presenter is built with this fragment before any view exists, and only gets its view in
     * onCreateView.
     */
    private val presenter = CertificatePresenter(this)

    override fun pageId(): String = "CertificateFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against the container.
        val rootView = inflater.inflate(LayoutRes.layout_certificate_main, null)
        presenter.attachView(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
