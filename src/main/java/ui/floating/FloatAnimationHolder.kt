/*
 * Binds a view, its parent and a side pattern to an optional animator factory, so an animator can
 * be built from the stored values.
 */
package ui.floating

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.renrotec.FloatAnimatorFactory
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern

class FloatAnimationHolder(
    val floatAnimator: FloatAnimatorFactory?,
    val view: View,
    val parentView: ViewGroup,
    val sidePattern: SidePattern,
) {

    /**
     * Returns null when floatAnimator is null.
     */
    fun createAnimator(): Animator? {
        return floatAnimator?.createAnimator(view, parentView, sidePattern)
    }

}
