/*
 * Defines a dialog text option whose primary text view, once the base class has bound it, gets the
 * town_common_confirm_bg background and #2A2A2A text colour, replacing what the base class
 * applied; the secondary view stays as bound.
 */
package com.lordaren.aigc.android.business.login.ui

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context2.AppContextHolder
import com.lordaren.virtual.idol.android.R
import kk.design.dialog.DialogOption

class ConfirmButtonStyle(text: String, listener: DialogOption.OptionClickListener) : DialogOption.TextOption(Color.WHITE, text, listener) {
    override fun onViewsBound(primaryTextView: TextView?, secondaryTextView: TextView?) {
        super.onViewsBound(primaryTextView, secondaryTextView)
        primaryTextView?.background = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.town_common_confirm_bg)
        primaryTextView?.setTextColor(Color.parseColor("#2A2A2A"))
    }
}
