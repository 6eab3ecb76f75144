package yx;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * The kk image loader's fit-center transformation: Glide's own.
 */
public class FitCenterTransform extends FitCenter {
}
