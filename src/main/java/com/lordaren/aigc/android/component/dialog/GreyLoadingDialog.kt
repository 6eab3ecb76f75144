/*
 * Shows a loading dialog that cannot be cancelled, built from a fixed layout. When the dialog is
 * created, showTips decides whether the tip text view is shown or hidden.
 */
package com.lordaren.aigc.android.component.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lordaren.virtual.idol.android.R.style as ThemeRes
import app.resources.Id
import com.lordaren.virtual.idol.android.R.layout as Layout
import kk.design.dialog.ImmersionDialog

class GreyLoadingDialog : ImmersionDialog {

    private var mTipTextView: TextView? = null
    /**
     * This is read only in onCreate, so it must be set before the dialog is first shown to take
     * effect.
     */
    var showTips = true

    @JvmOverloads
    constructor(context: Context, theme: Int = ThemeRes.CustomProgressDialog) : super(context, theme) {

    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layout.grey_loading_dialog_view)
        setCanceledOnTouchOutside(false)
        // This overrides any cancelable value passed to the second constructor, so a back press
        // never cancels any instance.
        setCancelable(false)
        mTipTextView = findViewById<TextView>(Id.tvTip)
        mTipTextView?.visibility = if (showTips.not()) View.GONE else View.VISIBLE
    }
}
