/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a cancel action and a save
 * button labelled with the caller's title. Tapping save runs the callback and then closes the
 * dialog.
 */
package com.lordaren.karaoke_valmetia.module.picture

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.lordaren.karaoke_valmetia.databinding.SaveBottomDialogLayoutBinding
import app.resources.Style

class SaveBottomDialog(context: Context, private val title: String, private val clickCallback: () ->Unit) :
    AppCompatDialog(context, Style.dialog_transparent_background) {

    companion object {
        const val TAG = "VoiceBottomDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = SaveBottomDialogLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false)
        setContentView(root.root)

        // Sizing and gravity are set after setContentView so they apply to the inflated layout:
        // full screen width, with height wrapping the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // 点击取消
        root.cancel.setOnClickListener {
            this.dismiss()
        }
        root.save.text = title
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        root.save.setOnClickListener { clickCallback.invoke(); this.dismiss() }
    }
}
