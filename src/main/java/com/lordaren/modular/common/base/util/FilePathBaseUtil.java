/*
 * Picks and caches the app's storage locations once, when the class loads. The static block calls
 * getFilePath to choose a base directory, isRemovableSdMounted to flag whether it sits on a
 * mounted removable volume, and getExternalDir for a second path under the shared external root.
 * The getters only return these cached values. Both choosers read free space through
 * getStorageInfo and fall back when primary external storage is unmounted or has too little room
 * (getExternalDir accepts exactly 50 MB, getFilePath needs more). getFilePath also writes
 * sdRemovable as a side effect, which the static block then overwrites.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import app.context2.AppContext;

public class FilePathBaseUtil {
    private static final String TAG = "FilePathBaseUtil";
    // 可用空间最小值 50M(单位：B)
    private static final long MIN_REMAIN_BYTES = 50 * 1024 * 1024;

    public static final String backupDir = StoragePaths.BASE_DIR + File.separator + "backup";
    public static volatile String basePath;
    public static volatile boolean sdRemovable;
    public static volatile String externalPath;

    static {
        // Order matters: basePath must be set before the removable check, and that check replaces
        // the sdRemovable value getFilePath has just stored.
        File dir = getFilePath();
        basePath = dir.getAbsolutePath();
        sdRemovable = isRemovableSdMounted(basePath);
        externalPath = getExternalDir();
        try {
            // A .nomedia file keeps media scanners out of the base directory. If the directory has
            // not been created yet, this throws IOException, which is only logged.
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException e) {
            LogUtil.i(TAG, "create .nomedia file fail", e);
        }
    }

    public static boolean isExternalStorageMounted() {
        boolean result = true;
        try {
            String extStorageState = Environment.getExternalStorageState();
            // Read-only storage counts as mounted here; any exception from the state query yields
            // false.
            result = Environment.MEDIA_MOUNTED.equals(extStorageState)
                    || Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public static boolean isRemovableSdMounted(String path) {
        LogUtil.i(TAG, "isRemovableSDMounted -> filePath:" + path);
        boolean result = false;
        StorageManager storageManager = (StorageManager) AppContext.getSystemService(Context.STORAGE_SERVICE);
        try {
            // getVolumeList, isRemovable, getPath and getVolumeState are all reached through
            // reflection. Any failure, including a missing method or a null state, drops into the
            // empty catch and returns false.
            Method method = StorageManager.class.getMethod("getVolumeList");
            method.setAccessible(true);
            Object[] mStorageVolumes = (Object[]) method.invoke(storageManager);
            if (mStorageVolumes != null) {
                for (Object mStorageVolume : mStorageVolumes) {
                    boolean isRemovable = (boolean) mStorageVolume.getClass().getMethod("isRemovable")
                            .invoke(mStorageVolume);
                    if (isRemovable) {
                        String mVolumePath = (String) mStorageVolume.getClass().getMethod("getPath")
                                .invoke(mStorageVolume);
                        String mVolumeState = (String) storageManager.getClass()
                                .getMethod("getVolumeState", String.class)
                                .invoke(storageManager, mVolumePath);
                        LogUtil.i(TAG, "isSDMounted -> path:" + mVolumePath + ", state:" + mVolumeState);
                        // Prefix match: a base path of /storage/X/Android/data/app/files matches
                        // volume /storage/X. Only MEDIA_MOUNTED qualifies, unlike
                        // isExternalStorageMounted, which also accepts read-only.
                        if (path.startsWith(mVolumePath) && mVolumeState.equals(Environment.MEDIA_MOUNTED)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static String getExternalDir() {
        StorageInfo storageInfo = getStorageInfo();
        String path = null;
        // Needs at least 50 MB free on primary external storage. The directory is only named here,
        // not created, and null means there is no external path.
        if (storageInfo != null && storageInfo.getAvailableSize() >= MIN_REMAIN_BYTES) {
            LogUtil.i(TAG, "getExternalDir -> use external storage");
            File dir = Environment.getExternalStorageDirectory();
            if (dir != null) {
                path = new File(dir, StoragePaths.BASE_DIR).getAbsolutePath();
            }
        }
        return path;
    }

    public static File getFilePath() {
        File dir = null;
        StorageInfo storageInfo = getStorageInfo();
        // External storage is used only when there is more than 50 MB free, a non-null app
        // external files dir, and a pcm subdirectory that already exists or can be made. Failing
        // any of these falls through to internal storage.
        boolean result = (storageInfo != null && storageInfo.getAvailableSize() > MIN_REMAIN_BYTES);
        if (result) {
            try {
                dir = AppContext.get().getExternalFilesDir(null);
            } catch (NullPointerException e) {
                // getExternalFilesDir may throw an NPE
            }
            if (dir != null) {
                File pcmDirs = new File(AppContext.get().getExternalFilesDir(null), "pcm");
                //是否能创建pcm dir, 没有创建失败，那么走内置内存
                if (!pcmDirs.exists() && !pcmDirs.mkdir()) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        // 满足外部内存条件
        if (result) {
            // Fetched again for the final choice. If it is now null, the shared external root and
            // then the internal files dir serve as fallbacks, each with BASE_DIR appended.
            dir = AppContext.get().getExternalFilesDir(null);
            if (dir == null) {
                // getExternalFilesDir可能为空，使用getExternalStorageDirectory
                dir = Environment.getExternalStorageDirectory();
                if (dir == null) {
                    // getExternalStorageDirectory可能为空，使用上下文getFilesDir
                    LogUtil.i(TAG, "getFilePath -> use internal storage");
                    sdRemovable = false;
                    return new File(AppContext.getFilesDir(), StoragePaths.BASE_DIR);
                }
                LogUtil.i(TAG, "getFilePath -> use external storage");
                sdRemovable = Environment.isExternalStorageRemovable();
                return new File(dir, StoragePaths.BASE_DIR);
            }
            LogUtil.i(TAG, "getFilePath -> use external storage");
            sdRemovable = Environment.isExternalStorageRemovable();
            // This branch returns the app external files dir itself, without BASE_DIR appended.
            return new File(dir.getAbsolutePath() + File.separator);
        }
        // 内置内存
        LogUtil.i(TAG, "getFilePath -> use internal storage");
        sdRemovable = false;
        return new File(AppContext.getFilesDir(), StoragePaths.BASE_DIR);
    }

    public static String getBasePath() {
        return basePath;
    }

    /**
     * Null when external storage is not mounted or StorageInfo.of throws; both callers treat null
     * as not enough space.
     */
    @Nullable
    public static StorageInfo getStorageInfo() {
        StorageInfo info = null;
        if (isExternalStorageMounted()) {
            // 内置sd卡路径
            try {
                info = StorageInfo.of(Environment.getExternalStorageDirectory());
            } catch (Exception e) {
                info = null;
            }
        }
        return info;
    }

    public static String getExternalPath() {
        return externalPath;
    }

    public static boolean isSdRemovable() {
        return sdRemovable;
    }

}
