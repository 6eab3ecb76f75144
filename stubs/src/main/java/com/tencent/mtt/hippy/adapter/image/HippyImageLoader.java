/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.image;

/** Loads the images a page's image views show: remote ones through fetchImage, local ones through getImage. */
public abstract class HippyImageLoader {
    public interface Callback {
        void onRequestSuccess(HippyDrawable drawable);

        void onRequestFail(Throwable error, String source);
    }

    /** param carries the image view's props under "props". */
    public abstract void fetchImage(String url, Callback callback, Object param);

    public abstract HippyDrawable getImage(String source, Object param);

    /** The engine is destroyed: no answers after this. */
    public void destroyIfNeed() {
    }
}
