/*
 * Shows a full-width dialog at the bottom of the screen that flips one boolean preference and
 * reports the new value to clickCallback. onCreate reads the flag under VOICE_SHOW_TEXT_KEY from
 * private preferences named TAG and labels closeText with the open or close text to match. Tapping
 * closeText passes the inverted value to the callback, stores it and dismisses, while cancel only
 * dismisses.
 */
package com.lordaren.aigc.android.business.voice_phone

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.context2.AppContext
import app.res3.StringIds
import app.resources.Style
import com.lordaren.aigc.android.business.voice_phone.databinding.VoiceTelephoneBottomDialogBinding

class VoiceBottomDialog(context: Context, private val clickCallback: (Boolean) -> Unit) :
    AppCompatDialog(context, Style.dialog_transparent_background) {

    companion object {
        const val TAG = "VoiceBottomDialog"
        const val VOICE_SHOW_TEXT_KEY = "voice_show_text_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VoiceTelephoneBottomDialogBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        val sp = AppContext.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        // An absent key counts as true, so on first use the button shows the close text.
        val showText = sp.getBoolean(VOICE_SHOW_TEXT_KEY, true)
        binding.closeText.text =
            if (!showText) AppContext.getContext()
                .getString(StringIds.voice_telephone_open_text) else
                    AppContext.getContext()
                        .getString(StringIds.voice_telephone_close_text)

        binding.closeText.setOnClickListener {
            // showText is read only once, in onCreate, and both the callback and the stored value
            // get its inverse: a stored true gives callback(false) and writes false.
            clickCallback(!showText)
            sp.edit().putBoolean(VOICE_SHOW_TEXT_KEY, !showText).apply()
            dismiss()
        }
    }

}
