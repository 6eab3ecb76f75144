/*
 * Single-method strategy that produces a Drawable for an image view from a request; a null result
 * means nothing was produced, and TransformingDrawableLoader uses that to hand off to its
 * fallback.
 */
package drawable.chain;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import requests.ImageRequest;

import views.AnimatableImageView;

public interface DrawableLoader {

    @Nullable
    Drawable loadDrawable(
            @NonNull Context context,
            @NonNull AnimatableImageView view,
            @NonNull ImageRequest request);
}
