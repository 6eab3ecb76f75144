/*
 * A horizontal stepper made of a decrement button, a number field and an increment button,
 * inflated from one layout. A TextWatcher checks typed text and keeps number in step with the
 * field, rewriting the field on bad input. The buttons change the field by one, so their changes
 * also pass through that watcher. Edits reach numberEditListener from the watcher, and button
 * presses reach numberChangeListener with the field's value after the step.
 */
package com.lordaren.modular.common.ui.layout

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import app.res3.Ids
import app.res3.Layouts

/**
 * 带减号，无框编辑框，加号的数字编辑布局
 */
class NumberEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val decButton: Button
    private val incButton: Button
    private val numberField: EditText

    /**
     * Tracks the field's last accepted value; assigning it directly does not change the shown
     * text.
     */
    var number: Int = 0
    /**
     * Zero means no upper limit, both in the watcher and for the increment button.
     */
    var maxNumber: Int = 0
    var minNumber: Int = 0

    var numberChangeListener: NumberChangeListener? = null
    private var numberEditListener: NumberEditListener? = null

    init {
        LayoutInflater.from(context).inflate(Layouts.numberedit_panel, this, true)
        orientation = LinearLayout.HORIZONTAL
        decButton = findViewById(Ids.btn_dec)
        incButton = findViewById(Ids.btn_inc)
        numberField = findViewById(Ids.ed_number)

        // Each setText below runs this watcher again, so every rewrite ends either in an early
        // return or on the same value.
        numberField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val preNumber = number
                if (s != null) {
                    // A cleared field becomes 1: the rewrite re-enters the watcher, which finds
                    // "1" equal to number and stops.
                    if (TextUtils.isEmpty(s.toString())) {
                        numberEditListener?.onNumberChanged(1)
                        this@NumberEditLayout.number = 1
                        numberField.setText("1")
                        return
                    }
                    if ("$preNumber" == s.toString()) {
                        return
                    }
                    // A leading minus sign is refused by restoring the previous value.
                    if (s.toString().startsWith("-", true)) {
                        numberField.setText("" + preNumber)
                        return
                    }
                }
                try {
                    this@NumberEditLayout.number = Integer.parseInt(s.toString())
                } catch (e: NumberFormatException) {
                    numberField.setText("" + preNumber)
                    this@NumberEditLayout.number = preNumber
                    return
                } catch (e: Exception) {
                    numberField.setText("" + preNumber)
                    this@NumberEditLayout.number = preNumber
                    return
                }
                // Zero is replaced by 1 through the re-entered watcher. Leading zeros such as
                // "007" parse to 7, and the text is rewritten to "7".
                if (this@NumberEditLayout.number == 0) {
                    numberField.setText("1")
                } else if ("" + this@NumberEditLayout.number != "" + s) {
                    numberField.setText("" + this@NumberEditLayout.number)
                }
                // With maxNumber 10, typing 15 sets number to 10 and shows "10".
                if (maxNumber != 0 && this@NumberEditLayout.number > maxNumber) {
                    this@NumberEditLayout.number = maxNumber
                    numberField.setText("" + maxNumber)
                }
                numberEditListener?.onNumberChanged(this@NumberEditLayout.number)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Steps down only while above minNumber, but the listener still fires at the floor with
        // the unchanged value. For example, 3 with a minimum of 1 shows 2 and reports 2.
        decButton.setOnClickListener {
            if (!TextUtils.isEmpty(numberField.text.toString())) {
                number = Integer.parseInt(numberField.text.toString())

                if (number > minNumber) {
                    numberField.setText(
                        (number - 1).toString()
                    )
                }
                numberChangeListener?.onNumberDecreased(
                    Integer.parseInt(
                        numberField.text.toString()
                    )
                )
            }
        }
        // Mirrors the decrement button: at the ceiling, the listener gets the unchanged value.
        incButton.setOnClickListener {
            if (!TextUtils.isEmpty(numberField.text.toString())) {
                number = Integer.parseInt(numberField.text.toString())

                // A max of 0 means there is no upper limit
                if (number < maxNumber || maxNumber == 0) {
                    numberField.setText(
                        (number + 1).toString()
                    )
                }
                numberChangeListener?.onNumberIncreased(
                    Integer.parseInt(
                        numberField.text.toString()
                    )
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setNumberEditListener(l: NumberEditListener) {
        this.numberEditListener = l
    }

    interface NumberEditListener {

        fun onNumberChanged(num: Int)
    }

    interface NumberChangeListener {
        fun onNumberIncreased(num: Int)
        fun onNumberDecreased(num: Int)
    }
}
