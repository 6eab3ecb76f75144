/*
 * A confirmation dialog that fills the screen and shows a title with two buttons, each labelled by
 * constructor arguments. The cancel button only closes the dialog. The confirm button runs
 * confirmCallBack and then closes it. The init block sets up the window and content view during
 * construction, and onCreate later fills in the texts and attaches the click listeners.
 */
package com.lordaren.karaoke_valmetia.module.share

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import app.resources.Style
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.databinding.DialogConfirmBinding
import com.lordaren.modular.common.ui.dialog.common.KaraokeBaseDialog

class ConfirmDialog(val activity: Activity,
                    val title: String,
                    val firstString: String,
                    val secondString: String,
                    val confirmCallBack: (() -> Unit)) :
    KaraokeBaseDialog(activity, Style.Activity_Dialog) {

    /**
     * The binding is inflated from the dialog's own context on first access, which happens in the
     * init block, so every later use in onCreate reuses that one view tree.
     */
    private val viewBinding: DialogConfirmBinding by lazy {
        DialogConfirmBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Android requires window features to be requested before any content is added, so this
        // call has to come before setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            dialogConfirmTitle.text = title
            dialogConfirmCancel.text = firstString
            dialogConfirmSure.text = secondString
            with(ViewExtensions) { dialogConfirmCancel.setDebouncedClickListener {
                dismiss()
            } }
            with(ViewExtensions) { dialogConfirmSure.setDebouncedClickListener {
                // The callback runs while the dialog is still showing; if it throws, the dismiss
                // after it is never reached.
                confirmCallBack()
                dismiss()
            } }
        }
    }

    companion object {

        private const val TAG = "ConfirmDialog"

    }
}
