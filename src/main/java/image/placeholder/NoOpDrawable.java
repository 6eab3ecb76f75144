/*
 * Drawable that draws nothing and ignores alpha and color filter changes, so it can fill any place
 * that needs a Drawable when no pixels should appear; it reports itself as translucent.
 */
package image.placeholder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 空实现 根据情况选择是否使用
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NoOpDrawable extends Drawable {
    @Override
    public void draw(@NonNull Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
