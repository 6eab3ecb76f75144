/*
 * Wraps a drawable in a TintDrawable with tinting enabled, returning an existing TintDrawable as
 * it is so that wrappers never nest.
 */
package ui.tint;

import android.graphics.drawable.Drawable;

import ui.drawable.TintDrawable;

public class TintWrapper extends TintHelperBase {
    @Override
    public Drawable wrapForTint(Drawable drawable) {
        if (drawable instanceof TintDrawable) {
            return drawable;
        }

        TintDrawable tintDrawable = new TintDrawable(drawable);
        tintDrawable.setTintEnabled(true);
        return tintDrawable;
    }
}
