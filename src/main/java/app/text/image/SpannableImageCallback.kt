/*
 * Callback that receives a SpannableString and a Drawable, either possibly null.
 */
package app.text.image

import android.graphics.drawable.Drawable
import android.text.SpannableString

interface SpannableImageCallback {
    fun applyDrawable(textSpan: SpannableString?, drawable: Drawable?)
}
