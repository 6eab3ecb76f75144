/*
 * Supplies an image from an Android resource id through a Context and reports the LOCAL origin.
 * decode passes the Context's Resources and the id to ImageDecoder.decodeResource. openStream
 * opens the same id with openRawResource. contentLength starts at -1 and is not set here.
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
 * Resource类型图片的Source。
 */
public class ResourceImageSource implements ImageSource {
    @NonNull public Context context;
    public int resId;

    /**
     * 内容长度，默认值：-1
     */
    public long contentLength = -1;

    public ResourceImageSource(@NonNull Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @NonNull
    @Override
    public DecodeResult decode(@NonNull String imageUri, @NonNull String bitmapKey,
            @NonNull RequestConfig config, @NonNull ProgressListener progressCBK)
            throws IOException, NotFoundGifLibraryException {
        return ImageDecoder.decodeResource(imageUri, bitmapKey, config, getFrom(), progressCBK,
                    context.getResources(), resId);
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        // For an unknown id, openRawResource throws the unchecked Resources.NotFoundException
        // rather than IOException, so callers catching only IOException will not catch it.
        return context.getResources().openRawResource(resId);
    }

    @NonNull
    @Override
    public ImageFrom getFrom() {
        return ImageFrom.LOCAL;
    }
}
