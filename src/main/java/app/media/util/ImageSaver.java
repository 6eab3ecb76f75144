/*
 * Saves bitmaps to device storage by three routes. saveBitmap writes a JPEG into FileUtil's image
 * directory and returns what FileUtil.savePhotoToExternal reports. saveBitmapToGallery inserts a
 * pending MediaStore image row, streams a PNG into it and then publishes it. copyToExternal copies
 * an existing file into the DCIM save directory, asks the media scanner to index it and deletes
 * the source. Each returns a boolean and turns an IOException into false.
 */
package app.media.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.context2.AppContext;

public class ImageSaver {

    /**
     * 保存图片
     *
     * @return boolean 是否成功
     */
    public static boolean saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File f;
        // Named by the current millisecond count; an existing file with that name is removed first
        // so createNewFile can report true.
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = FileUtil.getImageDir() + File.separator + fileName;
                f = new File(filePath);
        try {
            if (f.exists()) {
                f.delete();
            }
            Boolean isCreate = f.createNewFile();

            if (!isCreate) {
                return false;
            }

            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            return FileUtil.savePhotoToExternal(fileName, f, AppContext.getContext(), true);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        final Long timeMillis = System.currentTimeMillis();
        String dateStr = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(timeMillis));
        String filename = String.format("weiban_%s.png", dateStr);
        final String mimeType = "image/png";
        
        ContentValues values = new ContentValues();
        
        String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "weiban";
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // MediaStore date columns are in seconds, so the millis are divided by 1000; the expiry
        // works out to the add time plus 86,400 s, one day later.
        values.put(MediaStore.Images.Media.DATE_ADDED, timeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (timeMillis + DateUtils.DAY_IN_MILLIS) / 1000);
        // The row stays pending while bytes are written and is made visible only after compression
        // succeeds.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        
        // insert returns null when the provider refuses the row; nothing has been written then, so
        // nothing needs cleaning up.
        if (uri == null) {
            return false;
        }
        
        try {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Reuses the ContentValues with only the two changed columns, so the update leaves
            // name, path and dates untouched; nulling DATE_EXPIRES removes the expiry set while
            // pending.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            return true;
        } catch (IOException e) {
            // The two-argument delete(Uri, Bundle) overload exists only from Android R, so on
            // older versions the pending row is left in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null);
            }
            LogUtil.e("ImageSaver", "Exception:" + e.toString());
            return false;
        }
    }

    /**
     * 复制到外部存储目录,并通知媒体扫描器
     */
    @Deprecated
    public static boolean copyToExternal(String newPath, File input, Context cxt) {
        LogUtil.i("ImageSaver", "start save external files");
        Uri targetUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // newPath is resolved relative to the DCIM save directory, and FileOutputStream creates or
        // overwrites the target.
        File target = new File(FileUtil.getDcimSaveDir(), newPath);

        try {
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(input));
                 OutputStream bos = new BufferedOutputStream(new FileOutputStream(target))) {
                byte[] buf = new byte[4096];
                int i;
                while ((i = bis.read(buf)) != -1) {
                    bos.write(buf, 0, i);
                }
                bos.flush();
            }

            // Without a context the copy still counts as success, but the media scanner is not
            // told about the file.
            if (cxt != null) {
                MediaScannerConnection.scanFile(cxt, new String[]{target.getPath()}, null, null);
            }
            // The source file is deleted only once the copy succeeded.
            input.delete();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
