// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.core.codec.tmediacodec.hook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class THookTextureView extends TextureView {
    public THookTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
