// Stand-in for the maker's Glide wrapper (com.tencent.karaoke.glide): image loads through the real
// Glide.
package com.tencent.karaoke.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.karaoke.glide.option.AsyncOptions;

import java.io.File;

public final class ImageBaseProxy {

    private static final ImageBaseProxy INSTANCE = new ImageBaseProxy();

    public static ImageBaseProxy getInstance() {
        return INSTANCE;
    }

    public void loadImageAsync(Context context, String url, GlideImageLister listener) {
        loadImageAsync(context, url, new AsyncOptions(), listener);
    }

    /** Loads on Glide's threads and reports to the listener on the main thread. */
    public void loadImageAsync(Context context, String url, AsyncOptions options, GlideImageLister listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onImageStarted(url, options);
            Glide.with(context.getApplicationContext()).load(url).apply(options.toRequestOptions())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            listener.onImageLoaded(url, resource, options);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            listener.onImageLoadFail(url, options);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            listener.onImageLoadCancel(url, options);
                        }
                    });
        });
    }

    /** The image's file in Glide's cache, downloaded first if need be; null when it can't be had. Blocks. */
    public File getImageFile(Context context, String url) {
        try {
            return Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
