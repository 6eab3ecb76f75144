/*
 * Supplies an image from a CacheManager.CacheEntry, with an origin the caller chooses. decode
 * passes the entry's file to ImageDecoder.decodeFile, while openStream asks the entry for its
 * stream, so the two methods reach the cached data by different routes. cacheable stays false
 * until setCacheable changes it. setCacheable returns this, so it can be chained right after the
 * constructor. contentLength starts at -1 and is not set here.
 */
package app.image.source;

import androidx.annotation.NonNull;

import com.tencent.picker.component.largeimageview.decode.NotFoundGifLibraryException;
import com.tencent.picker.component.largeimageview.request.ImageFrom;

import java.io.IOException;
import java.io.InputStream;

import decode.DecodeResult;
import decode.ImageDecoder;
import cache.CacheManager;
import cache.ProgressListener;
import request.RequestConfig;

/**
 * CacheEntry类型图片的Source。
 */
public class CacheEntryImageSource implements ImageSource {
    @NonNull
    public CacheManager.CacheEntry entry;
    @NonNull
    public ImageFrom from;
    /**
     * 是否需要缓存。
     */
    public boolean cacheable;

    /**
     * 内容长度，默认值：-1
     */
    public long contentLength = -1;

    public CacheEntryImageSource(@NonNull CacheManager.CacheEntry cacheEntry, @NonNull ImageFrom imageFrom) {
        entry = cacheEntry;
        from = imageFrom;
    }

    @NonNull
    @Override
    public ImageFrom getFrom() {
        return from;
    }

    @NonNull
    @Override
    public DecodeResult decode(@NonNull String imageUri, @NonNull String bitmapKey,
            @NonNull RequestConfig config, @NonNull ProgressListener progressCBK)
            throws IOException, NotFoundGifLibraryException {
        // Unlike openStream, this path reads through entry.getFile(), so it depends on the entry
        // exposing a file.
        return ImageDecoder.decodeFile(imageUri, bitmapKey, config, getFrom(), progressCBK,
                    entry.getFile());
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        return entry.getInputStream();
    }


    @NonNull
    public CacheManager.CacheEntry getEntry() {
        return entry;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * Returns this so that new CacheEntryImageSource(entry, from).setCacheable(true) can be
     * written as one expression.
     */
    @NonNull
    public CacheEntryImageSource setCacheable(boolean cache) {
        this.cacheable = cache;
        return this;
    }
}
