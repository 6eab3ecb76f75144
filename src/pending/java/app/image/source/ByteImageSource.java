/*
 * Supplies an image held in memory as a byte array, with an origin the caller chooses instead of a
 * fixed one. decode passes the array and that origin to ImageDecoder.decodeBytes, and openStream
 * wraps the same array. The constructor stores the caller's array reference, so later changes to
 * that array are seen by both methods.
 */
package app.image.source;

import androidx.annotation.NonNull;

import com.tencent.picker.component.largeimageview.decode.NotFoundGifLibraryException;
import com.tencent.picker.component.largeimageview.request.ImageFrom;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import decode.DecodeResult;
import decode.ImageDecoder;
import cache.ProgressListener;
import request.RequestConfig;

/**
 * 字节数组类型图片的Source。
 */
public class ByteImageSource implements ImageSource {
    @NonNull
    public byte[] data;
    @NonNull
    public ImageFrom from;

    public ByteImageSource(@NonNull byte[] data, @NonNull ImageFrom imageFrom) {
        this.data = data;
        this.from = imageFrom;
    }

    @NonNull
    @Override
    public ImageFrom getFrom() {
        return from;
    }

    @NonNull
    @Override
    public DecodeResult decode(@NonNull String imageUri, @NonNull final String bitmapKey,
        @NonNull final RequestConfig config, @NonNull ProgressListener progressCBK)
        throws IOException, NotFoundGifLibraryException {
        return ImageDecoder.decodeBytes(imageUri, bitmapKey, config, getFrom(), progressCBK, data);
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        // Each call returns a fresh stream positioned at byte 0; ByteArrayInputStream holds no
        // system resource, so closing it frees nothing.
        return new ByteArrayInputStream(data);
    }
}
