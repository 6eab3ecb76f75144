/*
 * Static file helpers for directory and file creation, recursive deletion, stream copying, text
 * reading, and exporting images to the shared gallery. Path helpers build on baseDir and
 * externalPath, which are copied from FilePathBaseUtil when this class initialises, so loading it
 * also runs that class's storage selection. Uri resolution dispatches on the document provider
 * authority or the scheme and ends in getDataColumn, which queries the _data column. Gallery
 * export comes in two forms: saveBitmapToGallery inserts a pending MediaStore row and publishes it
 * after writing, while saveToExternalFiles copies a file into the folder from getDcimSaveDir and
 * asks the media scanner to index it.
 */
package com.lordaren.modular.common.base.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.component.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.context2.AppContext;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Stream-to-file copying; the outer class's createFile prepares the target before any bytes
     * are written.
     */
    public static final class FileIoUtils {

        /**
         * Shared mutable size used for both the copy buffer and the BufferedOutputStream; changing
         * it affects every later call.
         */
        public static int bufferSize = 8192;

        public static boolean writeStreamToPath(String path, InputStream inputStream) {
            return writeStream(new File(path), inputStream, false);
        }

        /**
         * Returns false without writing when inputStream is null or the target cannot be created;
         * an existing directory at the path counts as a failure. With append false, an existing
         * file is truncated. Once past that check, inputStream is closed in finally whatever
         * happens, so the caller hands over ownership of it.
         */
        public static boolean writeStream(File file, InputStream inputStream, boolean append) {
            if (inputStream == null || !createFile(file)) {
                Log.e("FileIOUtils", "create file <" + file + "> failed.");
                return false;
            }
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file, append), bufferSize);
                byte[] data = new byte[bufferSize];
                for (int len; (len = inputStream.read(data)) != -1; ) {
                    os.write(data, 0, len);
                }
                os.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return false;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * True for an existing directory or for one that mkdirs just created along with its parents.
     * False for null, for an existing regular file, or when mkdirs fails.
     */
    public static boolean ensureDir(final File dir) {
        if (dir != null) {
            if (dir.exists()) {
                if (dir.isDirectory()) {
                    return true;

                }
            } else if (dir.mkdirs()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when a regular file is there afterwards: either an existing file, or one created
     * after ensureDir made the parent. An existing directory at the path gives false, as does
     * createNewFile returning false because the file appeared in the meantime.
     */
    static public boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            if (file.isFile()) {
                return true;
            }
        } else {
            // getParentFile is null for a bare file name; ensureDir then returns false, and so
            // does createFile.
            File dir = file.getParentFile();
            if (!FileUtil.ensureDir(dir)) {
                return false;
            }
            try {
                return file.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    static final public void deleteAll(final File fileOrDir) {
        deleteRecursive(fileOrDir, false);
    }

    static final public void deletePathAll(final String path) {
        deletePath(path, false);
    }

    /**
     * With barred true, only regular files are removed. The flag is passed down the recursion, so
     * every directory, nested ones included, is kept. Deletion failures are ignored. If listFiles
     * returns null, as it does on an I/O error, the directory is left in place.
     */
    static public void deleteRecursive(File fileOrDir, boolean barred) {
        if (fileOrDir == null || !fileOrDir.exists()) {
            return;
        }
        if (fileOrDir.isFile()) {
            fileOrDir.delete();
            return;
        }
        final File[] files = fileOrDir.listFiles();
        if (files == null) return;
        for (File child : files) {
            deleteRecursive(child, barred);
        }

        if (!barred) {
            fileOrDir.delete();
        }
    }

    /**
     * A null or empty path is a no-op; otherwise this runs the same recursion as deleteRecursive.
     */
    static public void deletePath(final String filePath, boolean barred) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        final File lastFileOrDir = new File(filePath);
        deleteRecursive(lastFileOrDir, barred);
    }

    /**
     * True when nothing is left at the path: either it never existed, or it was a file that was
     * deleted. A directory is never removed and gives false.
     */
    static public boolean ensureNoFile(final File aFile) {
        if (aFile != null) {
            if (!aFile.exists()) {
                return true;
            } else if (aFile.isFile() && aFile.delete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the path even when mkdirs fails or throws, so callers find out only when they try to
     * write there.
     */
    public static String getDcimSaveDir() {
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + File.separator + "Example_Media";
        File file = new File(filePath);
        if (!file.exists()) {
            boolean b = false;
            try {
                b = file.mkdirs();
            } catch (SecurityException se) {
                LogUtil.i(TAG, "exception happen when mkdirs");
            }
            if (!b) {
                LogUtil.w(TAG, "mkdirs failed:" + filePath);
            }

        }
        return filePath;
    }

    /**
     * Resolves only the cases below and otherwise returns null. For a primary external-storage
     * document, the relative part is joined to the storage root. Non-primary volumes give null.
     */
    public static String getFileAbsolutePath(Uri uri) {

        if (uri == null) {
            return null;
        }

        // Document Uris are resolved by provider authority; the else branch handles plain content
        // and file Uris.
        if (DocumentsContract.isDocumentUri(AppContext.getContext(), uri)) {
            if (isExternalStorageDocument(uri)) { //判断文件是否在sd卡中
                String docId = DocumentsContract.getDocumentId(uri);
                // Example: docId primary:DCIM/a.jpg gives type primary and the path <storage
                // root>/DCIM/a.jpg. A primary docId must contain the colon, or split[1] throws.
                String[] split = docId.split(":"); //解析文档id
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {//判断文件是否在手机内存里面
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) { //判断文件是否在下载目录里面
                String id = DocumentsContract.getDocumentId(uri);
                try {
                    // Only numeric ids are looked up in the public downloads table. A non-numeric
                    // id is logged and the method ends with null.
                    long downId = Long.valueOf(id);
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downId);
                    return getDataColumn(AppContext.getContext(), contentUri, null, null);
                } catch (NumberFormatException e) {
                    LogUtil.i(TAG, "getFileAbsolutePath NumberFormatException id: " + id);
                }

            } else if (isMediaDocument(uri)) { //判断文件是否在多媒体里面（图片、音视频等）
                String docId = DocumentsContract.getDocumentId(uri);
                // Example: docId image:42 selects the Images table with _id = 42. The selection
                // uses the Images _ID constant, which is the same _id column name in the Video and
                // Audio tables.
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = new String[]{split[1]};
                return getDataColumn(AppContext.getContext(), contentUri, selection, selectionArgs);

            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri)) {
                    // For this authority, the last path segment is returned as the path instead of
                    // querying _data.
                    return uri.getLastPathSegment();
                }
                return getDataColumn(AppContext.getContext(), uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * 判断 是否是下载内存
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否是外部存储文档
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * 判断 是否是多媒体内容
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否是Google相册图片
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * 获取数据库表中的 _data 列，返回 Uri 对应的文件路径
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Reads the first row only. Returns null when the query gives no cursor or no rows, or
        // when it throws, since every Throwable is caught and logged. The cursor is closed in all
        // cases.
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Throwable e) {
            LogUtil.w(TAG, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Writes the bitmap as a lossless PNG whose name carries the time formatted as
     * yyyyMMdd-HHmmss, so two saves within the same second share a display name. The row is
     * inserted with IS_PENDING 1 and published only after the bytes are written, by setting
     * IS_PENDING to 0 and clearing the expiry.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        Long timeStamp = System.currentTimeMillis();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HHmmss");

        String fmtTimeStamp = fmt.format(new Date(timeStamp));
        String filepath = Environment.DIRECTORY_PICTURES + File.separator + "weband";

        String fileName = String.format("weband_%s.png", fmtTimeStamp);
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, filepath);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, timeStamp / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeStamp / 1000);
        // The expiry is timeStamp plus 86,400,000 ms, stored in seconds like the date columns; it
        // only matters for a row that is never published.
        final long weekAgo = timeStamp + 24 * 3600 * 1000; // 一天后过期
        values.put(MediaStore.Images.Media.DATE_EXPIRES, weekAgo / 1000);
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        final ContentResolver resolver = context.getContentResolver();
        final Uri insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            try (final OutputStream os = resolver.openOutputStream(insertedUri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("Failed to compress");
                }
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(insertedUri, values, null, null);


            return true;
        } catch (IOException e) {
            // The half-written row is deleted only on API 30 and later, the level that introduced
            // the delete overload taking a Bundle that this two-argument call uses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(insertedUri, null);
            }
            LogUtil.e(TAG, "Exception:" + e.toString());

            return false;
        }

    }

    /**
     * Copies src into the folder from getDcimSaveDir under fileName, overwriting any file already
     * there. It then requests a media scan and, unless isFromGallery is set, shows a toast. src is
     * deleted in finally, so it is gone whether or not the copy succeeded; ret becomes false only
     * on IOException.
     */
    public static boolean saveToExternalFiles(String fileName, File src,
                                              Context context, boolean isFromGallery) {
        LogUtil.i(TAG, "start save external files");
        Uri capturedImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        File targetFile = new File(getDcimSaveDir(), fileName);
        boolean ret = true;
        try {
            // 使用带缓存的读写，以提高效率
            try (BufferedInputStream reader = new BufferedInputStream(
                    new FileInputStream(src));
                 BufferedOutputStream writer = new BufferedOutputStream(
                    new FileOutputStream(targetFile))) {
                int len; // 每次读取的字节长度
                byte[] bytes = new byte[1024 * 4]; //每次存储

                // 读取原文件，每次读取一部分字节，直到读完
                while ((len = reader.read(bytes)) != -1) {
                    writer.write(bytes, 0, len);
                }
                writer.flush(); // 清理缓存
                writer.close();
                reader.close();
            }
            if (context != null) {
                MediaScannerConnection.scanFile(context,
                        new String[]{targetFile.getPath()}, null, null);
            }
            if (!isFromGallery) {
                ToastUtil.showTextToast("图片已保存在DCIM-全民K歌文件夹中");
            }
        } catch (IOException e) {
            ret = false;
            e.printStackTrace();
        } finally {
            src.delete();
        }

        return ret;
    }

    /**
     * 将文件保存到外部相册目录，完成后删除源文件并通知系统扫描
     */
    public static boolean savePhotoToExternal(String fileName, File src,
                                              Context context, boolean isFromGallery) {
        // A null src returns false before any work is done; otherwise the result is whatever
        // saveToExternalFiles returns.
        if (src == null) {
            LogUtil.i(TAG, "file is null");
            return false;
        }

        LogUtil.i(TAG, "start save photo to external files");
        return saveToExternalFiles(fileName, src, context, isFromGallery);
    }

    /**
     * 更新图库
     *
     * @param filePath 文件路径
     */
    public static void updateGallery(String filePath) {
        LogUtil.i(TAG, "updateGallery filePath = " + filePath);
        // The scanner broadcast carries a file Uri built from filePath. The method neither checks
        // that the file exists nor waits for the scan.
        Uri uri = Uri.fromFile(new File(filePath));
        //通知图库更新
        Intent scannerIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        AppContext.getContext().sendBroadcast(scannerIntent);
    }

    /**
     * These are snapshots taken when FileUtil initialises, which forces FilePathBaseUtil's static
     * block to run first. Later assignments to FilePathBaseUtil's fields are not seen here unless
     * these fields are reassigned.
     */
    public static volatile String baseDir = FilePathBaseUtil.getBasePath();
    public static volatile boolean sdRemovable = FilePathBaseUtil.isSdRemovable();
    public static volatile String externalPath = FilePathBaseUtil.getExternalPath();

    public static String getImageDir() {
        // externalPath is null when too little external space was found at startup, so callers
        // must handle a null image dir. The mkdirs result is ignored.
        if (TextUtils.isEmpty(externalPath)) {
            return null;
        }
        String path = externalPath + File.separator + "image";
        File imageDirectory = new File(path);
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }
        return path;
    }

    public static String getPicCutDir() {
        // baseDir comes from the non-null directory chosen by FilePathBaseUtil, so unlike
        // getImageDir this does not return null. The directory is created on demand, and failure
        // is not reported.
        String path = baseDir + File.separator + "pic_cut";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getPreviewsPhotoDir() {
        // Same on-demand pattern as getPicCutDir, under the previewsphoto folder.
        String path = baseDir + File.separator + "previewsphoto";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Returns the file, creating missing parent directories and an empty file as needed; an
     * existing file is returned untouched. Returns null on any failure, including a null path,
     * whose NullPointerException is caught.
     */
    public static File getFileByPath(String filePath) {
        try {
            File file = new File(filePath);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                if (!file.getParentFile().mkdirs()) {
                    return null;
                }
            }
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    return null;
                }
            }
            return file;
        } catch (Exception e) {
            LogUtil.e(TAG, "getFileByPath -> " + e);
            return null;
        }
    }

    /**
     * Returns the whole content, decoded with the platform default charset by
     * ByteArrayOutputStream.toString(). A missing file or any read failure gives the empty string,
     * so an empty result does not distinguish failure from an empty file.
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtil.d(TAG, "readFile -> filePath don't exists");
            return "";
        }

        FileInputStream in = null;
        ByteArrayOutputStream out = null;
        String text = "";
        try {
            out = new ByteArrayOutputStream();
            in = new FileInputStream(file);

            int bytesRead = 0;
            byte[] buffer = new byte[1024 * 4]; //每次存储
            while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            text = out.toString();

        } catch (Exception e) {
            LogUtil.w(TAG, "readFile -> readFile failed ");
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return text;

    }

}
