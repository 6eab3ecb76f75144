/*
 * Supplies an image stored in the app's assets, identified by a Context and an asset path. decode
 * passes the AssetManager and that path to ImageDecoder.decodeAsset and tags the result with the
 * LOCAL origin from getFrom. openStream opens the same path directly for raw reading.
 * contentLength starts at -1 and is not set by this class.
 */
package app.image.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.picker.component.largeimageview.decode.NotFoundGifLibraryException;
import com.tencent.picker.component.largeimageview.request.ImageFrom;

import java.io.IOException;
import java.io.InputStream;

import decode.DecodeResult;
import decode.ImageDecoder;
import cache.ProgressListener;
import request.RequestConfig;

/**
 * Asset类型图片的Source。
 */
public class AssetImageSource implements ImageSource {
    @NonNull public Context context;
    @NonNull public String assetPath;

    /**
     * 内容长度，默认值：-1
     */
    public long contentLength = -1;

    public AssetImageSource(@NonNull Context context, @NonNull String path) {
        this.context = context;
        assetPath = path;
    }

    @Override
    @NonNull
    public DecodeResult decode(@NonNull String imageUri, @NonNull final String bitmapKey, @NonNull final RequestConfig config, @NonNull ProgressListener progressCBK)
            throws IOException, NotFoundGifLibraryException {
        return ImageDecoder.decodeAsset(imageUri, bitmapKey, config, getFrom(), progressCBK, context.getAssets(), assetPath);
    }

    @Override
    @NonNull
    public InputStream openStream() throws IOException {
        // Each call opens a new stream from the AssetManager, and the caller must close it; a
        // missing path throws IOException here.
        return context.getAssets().open(assetPath);
    }

    @Override
    @NonNull
    public ImageFrom getFrom() {
        return ImageFrom.LOCAL;
    }
}
