/*
 * Declares how an image path is drawn into an ImageView at a given size, optionally with round
 * corners and a callback.
 */
package app.media;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

  void load(Context context, ImageView imageView, int width, int height, String path,
      boolean roundCorner);

  interface LoadCallback {
  }

  void loadWithCallback(Context context, ImageView imageView, int width, int height, String path,
      boolean roundCorner, LoadCallback loadCallback);
}
