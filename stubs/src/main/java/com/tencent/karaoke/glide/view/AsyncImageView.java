// Stand-in for the maker's Glide wrapper (com.tencent.karaoke.glide): an ImageView that loads its
// image by URL through the real Glide.
package com.tencent.karaoke.glide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class AsyncImageView extends AppCompatImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAsyncImage(String url) {
        Glide.with(getContext().getApplicationContext()).load(url).into(this);
    }

    public void setBussinessTag(Object tag) {
        setTag(tag);
    }
}
