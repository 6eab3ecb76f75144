/*
 * Rendering contract: draw paints into a rect on a canvas, transform receives a matrix plus the
 * source rect, output size, optional image transformation and target rect, and getClipPath returns
 * a non-null clip path for a rect.
 */
package image.filter;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import transform.ImageTransformation;

public interface Renderer {

    void draw(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull Rect rect);

    void transform(
            @NonNull Matrix matrix,
            @NonNull Rect rect,
            int width,
            int height,
            @Nullable ImageTransformation imageTransformation,
            @NonNull Rect targetRect);

    @NonNull
    Path getClipPath(@NonNull Rect rect);
}
