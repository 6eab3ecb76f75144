/*
 * ShapeDrawable whose paint color follows an optional ColorStateList and whose paint shader comes
 * from an optional provider. The color is re-read from the tint on setTint, on state changes and
 * in jumpToCurrentState. The shader is rebuilt only on bounds changes, so a provider set through
 * setShaderProvider takes effect at the next bounds change.
 */
package image.placeholder;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import androidx.annotation.Nullable;

/**
 * 支持 ColorStateList 着色与 Shader 的 ShapeDrawable
 */
public class TintedShapeDrawable extends ShapeDrawable {
    public @Nullable
    ShaderProvider shaderProvider;
    public @Nullable
    ColorStateList tint;

    public final void updateShader() {
        Shader shader = null;

        if (shaderProvider != null) {
            shader = shaderProvider.createShader();
        }

        getPaint().setShader(shader);
    }

    public final void updateColorForState(int[] state) {
        if (tint == null) {
            return;
        }

        // When no state in the tint matches, the color falls back to 0, which is fully
        // transparent.
        int color = tint.getColorForState(state, 0);

        getPaint().setColor(color);
    }

    public void setTint(@Nullable ColorStateList tint) {
        this.tint = tint;

        if (tint == null) {
            // clear color when tint is null
            getPaint().setColor(0);
        } else {
            // update color to tint
            updateColorForState(getState());
        }

        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful()) || super.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState();

        updateColorForState(getState());
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        updateShader();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // call super before updateColorForState
        boolean changed = super.onStateChange(state);

        updateColorForState(state);

        // Reports a change whenever the tint is stateful, so the shape is redrawn even if the only
        // thing that moved was the tint color.
        return isStateful() || changed;
    }

    public @Nullable
    ColorStateList getTint() {
        return tint;
    }

    public void setShaderProvider(@Nullable ShaderProvider shaderProvider) {
        this.shaderProvider = shaderProvider;
    }

    public interface ShaderProvider {
        @Nullable
        Shader createShader();
    }
}
