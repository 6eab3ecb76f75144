/*
 * A loading dialog built on ImmersionDialog that inflates its own loading layout when it is first
 * created. It then turns off both back-press and outside-touch dismissal, so only code can close
 * it.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import kk.design.dialog.ImmersionDialog
import com.lordaren.virtual.idol.android.R.style as ProgressDialogStyles
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutRes

class LoadingDialog : ImmersionDialog {
    private var mTipTextView: TextView? = null

    @JvmOverloads
    constructor(context: Context?, theme: Int = ProgressDialogStyles.CustomProgressDialog) : super(context!!, theme)

    constructor(
        context: Context?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(
        context!!, cancelable, cancelListener
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.custom_loading_dialog_view)
        setCanceledOnTouchOutside(false)
        // onCreate runs on the first show, after construction. This call overrides any cancelable
        // value passed to the three-argument constructor.
        setCancelable(false)
        mTipTextView = findViewById<TextView>(IdResources.tvTip)
    }
}
