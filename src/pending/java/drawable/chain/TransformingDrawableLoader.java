/*
 * Loader that rebuilds the drawable already shown in the view, applying the request's
 * transformation and filter renderer. It unwraps the view's current drawable and peels off a
 * ResourceDrawable, then wraps the bitmap in a new TransformedDrawable. Drawables of other kinds,
 * and all drawables when the request has neither a transformation nor a renderer, pass through
 * unchanged. An optional fallback loader is asked only when there is nothing to return.
 */
package drawable.chain;

import drawables.ResourceDrawable;
import drawables.TransformedDrawable;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import requests.ImageRequest;
import requests.ImageTransformation;

import utils.DrawableUtils;

import image.filter.Renderer;

import views.AnimatableImageView;

public class TransformingDrawableLoader implements DrawableLoader {

    /**
     * Called only when the view has no drawable to start from; it is not consulted when a drawable
     * exists but cannot be transformed.
     */
    @Nullable
    public DrawableLoader fallback;

    @Nullable
    @Override
    public Drawable loadDrawable(@NonNull Context context,
                                 @NonNull AnimatableImageView view,
                                 @NonNull ImageRequest request) {
        Drawable inputDrawable = DrawableUtils.unwrap(view.getDrawable());

        // Unwrap a ResourceDrawable to the drawable it wraps.
        if (inputDrawable instanceof ResourceDrawable) {
            inputDrawable = ((ResourceDrawable) inputDrawable).getWrappedDrawable();
        }
        Drawable outputDrawable = inputDrawable;
        if (inputDrawable != null) {
            ImageTransformation transformation = request.getTransformation();
            Renderer imageFilterRenderer = request.getRenderer();
            // If both the transformation and the renderer are null, the input drawable is returned
            // as it is.
            if (transformation != null || imageFilterRenderer != null) {
                // An existing TransformedDrawable is rebuilt from the BitmapDrawable it exposes
                // rather than wrapped a second time.
                if (inputDrawable instanceof TransformedDrawable) {
                    TransformedDrawable transformedDrawable =
                            (TransformedDrawable) inputDrawable;
                    outputDrawable = new TransformedDrawable(
                            context,
                            transformedDrawable.getBitmapDrawable(),
                            transformation,
                            imageFilterRenderer);
                } else if (inputDrawable instanceof BitmapDrawable) {
                    BitmapDrawable drawable = (BitmapDrawable) inputDrawable;
                    outputDrawable = new TransformedDrawable(
                            context,
                            drawable,
                            transformation,
                            imageFilterRenderer);
                }
            }
        }
        // Reachable only when the input was null, since every branch above either keeps the
        // non-null input or replaces it with a newly created drawable.
        if (outputDrawable == null) {
            DrawableLoader loader = fallback;
            if (loader != null) {
                outputDrawable = loader.loadDrawable(context, view, request);
            }
        }
        return outputDrawable;
    }
}
