/*
 * Wraps Glide image loading for Android. getRequestManager turns a Context, Fragment or View into
 * a Glide RequestManager, or into null when the host is gone or of another type. applyRequest then
 * builds a request and sends it into an ImageView. When that view is a KKImageView, its fill mode
 * can select a bitmap request with fit-center or center-crop transforms, its placeholder also
 * serves as the error image, and the view itself is passed as the callback that hears the load
 * outcome. loadImage chains the two steps and turns runtime failures into a false return, while
 * clearImage cancels whatever Glide has bound to a view.
 */
package kk.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.AndroidResourceSignature;

import java.util.List;
import java.util.Map;

import fy.ContextUtils;
import fy.Logger;
import yx.CenterCropTransform;
import yx.FitCenterTransform;

public class ImageLoader {

  /**
   * Returns null instead of throwing for a missing context, a null or empty url, or a context that
   * ContextUtils reports invalid; otherwise returns an unstarted Drawable request that the caller
   * must still send into a target.
   */
  @Nullable
  public static RequestBuilder<Drawable> createDrawableRequest(@Nullable Context context, @Nullable String url) {
    if (context == null) {
      return null;
    }

    if (TextUtils.isEmpty(url)) {
      return null;
    }

    if (ContextUtils.isInvalidContext(context)) {
      return null;
    }

    return Glide.with(context).asDrawable().load(url);
  }


  /**
   * Receives the model that was requested and whether loading succeeded.
   */
  public interface LoadResultCallback {
    void onLoadResult(Object targetUri, boolean success);
  }

  /**
   * Adapts Glide's RequestListener to LoadResultCallback, reporting the model captured at
   * construction rather than the one Glide passes in. Both handlers return false, so Glide still
   * performs its own handling of the target (setting the resource or the error drawable).
   */
  public static class ImageLoadListener<R> implements RequestListener<R> {
    @NonNull
    public final Object model;
    @Nullable
    public final LoadResultCallback callback;


    public ImageLoadListener(@NonNull Object model,
                              @Nullable LoadResultCallback callback) {
      this.model = model;
      this.callback = callback;
    }

    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
        boolean isFirstResource, DataSource dataSource, Map<String, List<String>> extras) {
      return onLoadFailed(e, model, target, isFirstResource);
    }

    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
        boolean isFirstResource, Map<String, List<String>> extras) {
      return onResourceReady(resource, model, target, dataSource, isFirstResource);
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
        boolean isFirstResource) {
      if (callback != null) {
        callback.onLoadResult(this.model, false);
      }
      return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
        boolean isFirstResource) {
      if (callback != null) {
        callback.onLoadResult(this.model, true);
      }
      return false;
    }
  }

  /**
   * Returns false when no RequestManager can be made, or when applying the request throws a
   * RuntimeException, which is logged; otherwise returns true.
   */
  public static boolean loadImage(@Nullable Object context, @NonNull ImageView imageView, @NonNull Object drawable) {
    final RequestManager requestManager = getRequestManager(context);
    if (requestManager != null) {
      try {
        return applyRequest(requestManager, imageView, drawable);
      } catch (RuntimeException ex) {
        Logger.error("KKDataProvider", "LoadImage Error: " + ex.getMessage());
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Only Context, Fragment and View hosts are accepted, and anything else, including null, yields
   * null. The validity checks keep Glide from binding to a finished activity, and a
   * RuntimeException from Glide.with also becomes null.
   */
  @Nullable
  public static RequestManager getRequestManager(@Nullable Object context) {
    if (context == null) {
      return null;
    } else if (context instanceof Context) {
      Context ctx = (Context) context;
      if (ContextUtils.isInvalidContext(ctx)) {
        return null;
      }
      try {
        return Glide.with(ctx);
      } catch (RuntimeException e) {
        return null;
      }
    } else if (context instanceof Fragment) {
      Fragment frg = (Fragment) context;
      // A detached fragment has no activity; both a missing activity and an invalid one give null.
      if (frg.getActivity() == null) {
        return null;
      } else if (ContextUtils.isActivityInvalid(frg.getActivity())) {
        return null;
      }
      try {
        return Glide.with(frg);
      } catch (RuntimeException e) {
        return null;
      }
    } else if (context instanceof View) {
      View view = (View)context;
      try {
        return Glide.with(view);
      } catch (RuntimeException e) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Returns true whenever it finishes; exceptions propagate to the caller, and loadImage catches
   * the RuntimeException ones.
   */
  public static boolean applyRequest(@NonNull RequestManager requestManager, @NonNull ImageView imageView, @NonNull Object drawable) {
    Logger.debug("KKDataProvider", "LoadImage: " + drawable);
    KKImageView kkImageView = null;
    if (imageView instanceof KKImageView) {
      kkImageView = (KKImageView) imageView;
    }
    // builder stays null for a plain ImageView, or for a KKImageView whose fill mode is neither 1
    // nor 2, and the default drawable load below is then used.
    RequestBuilder<?> builder = null;
    if (kkImageView != null) {
      ImageLoader.ImageLoadListener<Bitmap> listener = new ImageLoader.ImageLoadListener<>(drawable, kkImageView);
      final int fillMode = ((KKImageView) imageView).getFillMode();
      if (fillMode == 1) {
        builder = requestManager.asBitmap()
              .fitCenter()
              .transform(new FitCenterTransform())
          .load(drawable)
          .addListener(listener);
      } else if (fillMode == 2) {
        builder = requestManager.asBitmap()
            .centerCrop()
            .transform(new CenterCropTransform())
            .load(drawable)
            .addListener(listener);
      }
    }

    if (builder == null) {
      // kkImageView is null for a plain ImageView, so this listener then has no callback to
      // notify.
      ImageLoader.ImageLoadListener<Drawable> listener = new ImageLoader.ImageLoadListener<>(drawable, kkImageView);
      builder = requestManager.load(drawable).addListener(listener);
    }

    if (imageView instanceof KKImageView) {
      Drawable placeholder = ((KKImageView) imageView).getPlaceholder();
      // A BitmapDrawable whose bitmap is null or recycled is dropped, because drawing a recycled
      // bitmap throws.
      if (placeholder instanceof BitmapDrawable) {
        final Bitmap bitmap = ((BitmapDrawable) placeholder).getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
          placeholder = null;
        }
      }

      if (placeholder != null) {
        builder = builder.placeholder(placeholder)
            .error(placeholder)
        ;
      }
    }

    // An Integer model is loaded as an Android resource id. The signature keys the cache entry to
    // the context's resource configuration, so an image cached under another configuration is not
    // reused.
    if(drawable instanceof Integer) {
       builder = builder.apply(RequestOptions.signatureOf(AndroidResourceSignature.obtain(imageView.getContext())));
    }

    builder.into(imageView);
    return true;
  }


  /**
   * Any exception from Glide.with or clear is ignored.
   */
  public static void clearImage(@NonNull ImageView imageView) {
    try {
      RequestManager requestManager = Glide.with(imageView);
      requestManager.clear(imageView);
    } catch (Exception ex) {
    }
  }
}
