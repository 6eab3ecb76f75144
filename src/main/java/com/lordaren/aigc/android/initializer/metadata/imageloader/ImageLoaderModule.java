package com.lordaren.aigc.android.initializer.metadata.imageloader;

import com.bumptech.glide.module.AppGlideModule;

import provider.Provider2;

/**
 * The app's Glide module, handed to the image-loader task as its metadata.
 */
public class ImageLoaderModule extends AppGlideModule implements Provider2<AppGlideModule> {
    @Override
    public AppGlideModule get() {
        return new ImageLoaderModule();
    }
}
