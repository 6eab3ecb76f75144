/*
 * Shows a full-screen dialog for typing a custom personality text. The views are looked up in init
 * right after the content view is set. Listeners are attached in onCreate, which also makes the
 * window fill the screen. Confirm is enabled only while the field holds text, and it hands the
 * text to clickListener before dismissing. Cancel only dismisses.
 */
package com.lordaren.aigc.android.business.create.idol.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import kk.design.dialog.ImmersionDialog
import personality.PersonalityInputListener
import commonres.ColorRes
import commonres.StyleRes
import idolres.IdResources
import idolres.LayoutRes

/**
 * If clickListener is null, confirm still dismisses, but the text goes nowhere.
 */
class ChosePersonalityCustomDialog(context: Context, var clickListener: PersonalityInputListener?) :
    ImmersionDialog(context, StyleRes.dialog_custom_style_full_screen_no_title) {

    val TAG = "ChosePersonalityCustomDialog"

    private val mInputText: EditText;

    private val mCancelTextView: TextView;

    private val mSureTextView: TextView;

    init {
        setContentView(LayoutRes.dialog_input_custom)

        // These !! lookups throw NullPointerException during construction if the layout lacks any
        // of these ids.
        mInputText = findViewById<EditText>(IdResources.et_input_custom)!!
        mCancelTextView = findViewById<TextView>(IdResources.tv_cancel)!!
        mSureTextView = findViewById<TextView>(IdResources.tv_sure)!!
    }


    private fun initEvent() {
        mInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text enables confirm with the full text colour. Empty text disables it
            // with the dimmed colour. Until the first edit, confirm keeps whatever state the
            // layout gives it.
            override fun afterTextChanged(s: Editable?) {
                var length = s?.toString()?.length ?: 0
                if (length > 0) {
                    mSureTextView.isEnabled = true
                    mSureTextView.setTextColor(context.resources.getColor(ColorRes.normal_text_color))
                } else {
                    mSureTextView.isEnabled = false
                    mSureTextView.setTextColor(context.resources.getColor(ColorRes.normal_text_color_50))
                }
            }
        })

        mCancelTextView.setOnClickListener {
            dismiss()
        }

        mSureTextView.setOnClickListener {
            // The raw text is passed without trimming. A field holding only spaces has a length
            // above zero, so it is enabled and sent.
            clickListener?.onInput(mInputText.getText().toString())
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtil.i(TAG, "onCreate")
        val window = window
        // Returning here skips initEvent and setCancelable. The buttons then get no listeners, and
        // the dialog stays cancelable.
        if (window == null) {
            LogUtil.e(TAG, "getWindow is null.")
            return
        }
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        initEvent()
        // After this, the back key and outside taps no longer close the dialog, so only cancel and
        // confirm dismiss it.
        setCancelable(false)
    }

    override fun show() {
        super.show()
        LogUtil.i(TAG, "show")
    }
}
