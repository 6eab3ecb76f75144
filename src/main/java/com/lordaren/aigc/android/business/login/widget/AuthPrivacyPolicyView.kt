package com.lordaren.aigc.android.business.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.service.webview.IWebViewService
import com.lordaren.virtual.idol.android.R

/**
 * The login page's agreement line: the check box and the links to the terms and the privacy
 * policy. A sign-in may go on only once the box is ticked.
 */
class AuthPrivacyPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val checkBox = LoginPoliceCheckBox(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        checkBox.setText(R.string.policy_agree_prefix)
        addView(checkBox)
        addView(link(R.string.policy_service, "https://static.example/terms/index.html"))
        addView(link(R.string.policy_privacy, "https://privacy.example/document/preview"))
    }

    private fun link(text: Int, url: String) = TextView(context).apply {
        setText(text)
        setPadding(8, 0, 0, 0)
        setTextColor(0xFF4A90E2.toInt())
        setOnClickListener { IWebViewService.getService().startUrl(url) }
    }

    /**
     * True when the box is ticked; otherwise the line shakes, a toast asks for the tick and the
     * answer is false.
     */
    fun checkPolicyAllowed(): Boolean {
        if (checkBox.isChecked) {
            return true
        }
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
        ToastUtil.showTextToast(context.getString(R.string.select_check_box))
        return false
    }
}
