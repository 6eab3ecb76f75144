/*
 * Provides a transparent bottom-sheet share dialog whose buttons each call share with a fixed
 * Action, leaving subclasses to decide what each Action does. The layout is inflated lazily and
 * set as content during construction, while click listeners are wired in onCreate, so they exist
 * only once the dialog is created. The Facebook, Twitter and WhatsApp rows are shown only when the
 * matching package is installed; the save, copy-link and cancel rows keep their inflated
 * visibility here.
 */
package com.lordaren.aigc.android.component.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.download.AppInstallChecker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.ui.databinding.DialogShareDialogBinding
import com.lordaren.modular.component.service.share.Action
import app.share3.ShareListener
import app.resources.Style

abstract class BaseShareDialog(context: Context, val onCompeteListener: ShareListener) :
    BottomSheetDialog(context, Style.dialog_transparent_background) {
    /**
     * First accessed in init, so the binding exists before onCreate, and subclasses can hide rows
     * in their own onCreate after calling super.
     */
    val viewBinding: DialogShareDialogBinding by lazy {
        DialogShareDialogBinding.inflate(LayoutInflater.from(context))
    }

    init {
        super.setContentView(viewBinding.root)
        with(ViewExtensions) { this@BaseShareDialog.makeBottomSheetTransparent() }
    }

    /**
     * The default ignores every action and returns false; subclasses override it, and the click
     * listeners below discard the returned value.
     */
    open fun share(action: Action): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ViewExtensions) {
            viewBinding.cancelView.setDebouncedClickListener {
                dismiss()
            }

            viewBinding.saveLocalLayout.setDebouncedClickListener {
                share(Action.SaveLocal)
            }
            viewBinding.facebookLayout.setDebouncedClickListener {
                share(Action.Facebook)
            }
            // Visibility depends on whether the package is installed when onCreate runs and is not
            // rechecked while the dialog stays open.
            if (AppInstallChecker.isInstalled(viewBinding.facebookLayout.context, "com.facebook.katana")) {
                viewBinding.facebookLayout.show()
            } else {
                viewBinding.facebookLayout.hide()
            }
            viewBinding.twitterLayout.setDebouncedClickListener {
                share(Action.Twitter)
            }
            if (AppInstallChecker.isInstalled(viewBinding.twitterLayout.context, "com.twitter.android")) {
                viewBinding.twitterLayout.show()
            } else {
                viewBinding.twitterLayout.hide()
            }
            viewBinding.whatsappLayout.setDebouncedClickListener {
                share(Action.WhatsApp)
            }
            if (AppInstallChecker.isInstalled(viewBinding.whatsappLayout.context, "com.whatsapp")) {
                viewBinding.whatsappLayout.show()
            } else {
                viewBinding.whatsappLayout.hide()
            }
            viewBinding.copyLinkLayout.setDebouncedClickListener {
                share(Action.CopyLink)
            }
        }
    }

    companion object {
        private const val TAG = "BaseShareDialog"
    }
}
