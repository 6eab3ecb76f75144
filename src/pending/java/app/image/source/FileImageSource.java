/*
 * Supplies an image from a local file and reports the LOCAL origin. decode hands the file to
 * ImageDecoder.decodeFile, and openStream opens a FileInputStream on the same file. A missing or
 * unreadable file therefore surfaces from openStream as FileNotFoundException, which is an
 * IOException.
 */
package app.image.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.picker.component.largeimageview.decode.NotFoundGifLibraryException;
import com.tencent.picker.component.largeimageview.request.ImageFrom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import decode.DecodeResult;
import decode.ImageDecoder;
import cache.ProgressListener;
import request.RequestConfig;

/**
 * 文件类型图片的Source。
 */
public class FileImageSource implements ImageSource {
    @NonNull
    public File file;

    /**
     * 内容长度，默认值：-1
     */
    public long contentLength = -1;

    public FileImageSource(@NonNull File file) {
        this.file = file;
    }

    @Override
    @NonNull
    public ImageFrom getFrom() {
        return ImageFrom.LOCAL;
    }

    @Override
    @NonNull
    public DecodeResult decode(@NonNull String imageUri, @NonNull final String bitmapKey, @NonNull final RequestConfig config, @NonNull ProgressListener progressCBK)
            throws IOException, NotFoundGifLibraryException {
        return ImageDecoder.decodeFile(imageUri, bitmapKey, config, getFrom(), progressCBK, file);
    }

    @Override
    @NonNull
    public InputStream openStream() throws IOException {
        // Each call opens a new file handle, which the caller owns and must close.
        return new FileInputStream(file);
    }

    /**
     * 解析本地文件对象，这里直接返回文件对象。
     *
     * @param cacheDir 缓存目录。
     * @param imageUri 图片的URI。
     */
    public File resolveFile(@Nullable File cacheDir, @Nullable String imageUri) {
        // Both arguments are ignored, so null is accepted and the result is always the stored
        // file, whatever cacheDir or imageUri hold.
        return file;
    }
}
