package yx;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The kk image loader's center-crop transformation: Glide's own.
 */
public class CenterCropTransform extends CenterCrop {
}
