/*
 * Supplies an image from a Uri read through the Context's ContentResolver and reports the LOCAL
 * origin. decode passes the resolver and the Uri to ImageDecoder.decodeUri. openStream opens the
 * Uri directly. contentLength starts at -1 and is not set here.
 */
package app.image.source;

import android.content.Context;
import android.net.Uri;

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
 * Uri类型图片的Source。
 */
public class UriImageSource implements ImageSource {
    @NonNull public Context context;
    @NonNull public Uri uri;

    /**
     * 内容长度，默认值：-1
     */
    public long contentLength = -1;

    public UriImageSource(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @NonNull
    @Override
    public DecodeResult decode(@NonNull String imageUri, @NonNull String bitmapKey,
            @NonNull RequestConfig config, @NonNull ProgressListener progressCBK)
            throws IOException, NotFoundGifLibraryException {
        return ImageDecoder.decodeUri(imageUri, bitmapKey, config, getFrom(), progressCBK,
                    context.getContentResolver(), uri);
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        // openInputStream may return null. Turning null into an IOException keeps the @NonNull
        // return contract and leaves callers a single failure type to handle. The Uri is added to
        // the message so the failing source can be identified.
        if (null != inputStream) {
            return inputStream;
        }

        throw new IOException("ContentResolver.openInputStream() return null. " + uri.toString());
    }

    @NonNull
    @Override
    public ImageFrom getFrom() {
        return ImageFrom.LOCAL;
    }
}
