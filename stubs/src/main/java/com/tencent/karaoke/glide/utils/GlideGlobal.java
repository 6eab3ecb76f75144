// Stand-in for the maker's Glide wrapper (com.tencent.karaoke.glide): its global set-up, over the
// real Glide.
package com.tencent.karaoke.glide.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public final class GlideGlobal {

    private static volatile boolean webpAcceptable;

    /**
     * Sets Glide up once, with the app's module options applied to the builder.
     */
    public static synchronized void init(Context context, AppGlideModule module) {
        GlideBuilder builder = new GlideBuilder();
        if (module != null) {
            module.applyOptions(context, builder);
        }
        Glide.init(context, builder);
    }

    public static void setWebpAcceptable(boolean acceptable) {
        webpAcceptable = acceptable;
    }
}
