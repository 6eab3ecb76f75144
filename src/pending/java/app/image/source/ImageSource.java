/*
 * Defines what an image source provides. decode turns the request's URI, cache key, config and
 * progress callback into a DecodeResult. openStream gives the raw bytes, and getFrom reports where
 * the image came from.
 */
package app.image.source;

import androidx.annotation.NonNull;

import com.tencent.picker.component.largeimageview.decode.NotFoundGifLibraryException;
import com.tencent.picker.component.largeimageview.request.ImageFrom;

import java.io.IOException;
import java.io.InputStream;

import decode.DecodeResult;
import cache.ProgressListener;
import request.RequestConfig;

/**
 * 图片的数据源。
 */
public interface ImageSource {
    /**
     * @param imageUri    图片的URI。
     * @param bitmapKey   加载图片时使用的cache key。
     * @param config      加载图片请求的配置。
     * @param progressCbk 加载过程中的进度回调。
     */
    @NonNull
    DecodeResult decode(@NonNull String imageUri, @NonNull String bitmapKey, @NonNull RequestConfig config, @NonNull ProgressListener progressCbk)
            throws IOException, NotFoundGifLibraryException;

    @NonNull
    InputStream openStream() throws IOException;

    @NonNull
    ImageFrom getFrom();
}
