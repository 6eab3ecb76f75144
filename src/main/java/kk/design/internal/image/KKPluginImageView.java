package kk.design.internal.image;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * The kk design image view base: an image view with the placeholder that is shown while an image
 * loads and when it fails, and the shader hook that subclasses may fill.
 */
public class KKPluginImageView extends AppCompatImageView {

    @Nullable
    private Drawable placeholder;

    public KKPluginImageView(Context context) {
        super(context);
    }

    public KKPluginImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKPluginImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public Drawable getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(@DrawableRes int resId) {
        placeholder = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * The base draws with no shader of its own.
     */
    @Nullable
    public Shader getShader() {
        return null;
    }

    /**
     * The base has no styled attributes of its own; subclasses read theirs from the style.
     */
    public void applyStyleRes(@StyleRes int resid) {
    }
}
