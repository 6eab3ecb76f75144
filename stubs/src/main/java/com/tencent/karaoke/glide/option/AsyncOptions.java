// Stand-in for the maker's Glide wrapper (com.tencent.karaoke.glide): how to load one image.
package com.tencent.karaoke.glide.option;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class AsyncOptions {
    RequestOptions options;
    Transformation<Bitmap> transformation;

    public void setOptions(RequestOptions options) {
        this.options = options;
    }

    public void setTransformation(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }

    /** The Glide options these stand for. */
    public RequestOptions toRequestOptions() {
        RequestOptions result = options == null ? new RequestOptions() : options;
        return transformation == null ? result : result.transform(transformation);
    }
}
