/*
 * Declares an ImageView subclass with the two-argument constructor used for XML inflation; it adds
 * no behaviour of its own.
 */
package com.lordaren.karaoke_valmetia.module.audio

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class VoiceVolumeView constructor(context: Context?, attrs: AttributeSet?) :
    ImageView(context, attrs)
