package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.karaoke.glide.view.AsyncImageView;

/**
 * The app's image view that loads its picture by URL or path.
 */
public class CornerAsyncImageView extends AsyncImageView {

    public CornerAsyncImageView(Context context) {
        super(context);
    }

    public CornerAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
