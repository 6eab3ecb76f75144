// Stand-in for the maker's Glide wrapper (com.tencent.karaoke.glide): an image load's events.
package com.tencent.karaoke.glide;

import android.graphics.drawable.Drawable;

import com.tencent.karaoke.glide.option.AsyncOptions;

public interface GlideImageLister {
    default void onImageStarted(String url, AsyncOptions options) {
    }

    default void onImageProgress(String url, float progress, AsyncOptions options) {
    }

    default void onImageLoadCancel(String url, AsyncOptions options) {
    }

    void onImageLoaded(String url, Drawable drawable, AsyncOptions options);

    void onImageLoadFail(String url, AsyncOptions options);
}
