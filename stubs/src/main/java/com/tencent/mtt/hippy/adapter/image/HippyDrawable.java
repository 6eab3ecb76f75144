/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.image;

import android.graphics.Bitmap;

/** A loaded image: a bitmap, or an animated image. */
public class HippyDrawable {
    public Bitmap bitmap;
    public Object gif;

    public void setData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** An animated image's encoded bytes. */
    public void setData(byte[] data) {
        this.gif = data;
    }
}
