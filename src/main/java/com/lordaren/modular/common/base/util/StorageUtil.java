/*
 * Resolves app directories, preferring external storage and falling back to internal storage.
 * Media availability is cached in mediaState: -1 unknown, 0 mounted, 1 read-only, 2 otherwise. The
 * first check queries the state and registers a broadcast receiver; after that, media broadcasts
 * refresh the cache through refreshMediaState. Creating a named subfolder happens under a shared
 * lock so concurrent callers do not interleave delete and mkdirs. InnerEnvironment returns the
 * platform external cache and files directories, or builds them by hand under Android/data when a
 * cache limit is requested.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.util.Log;

import app.context2.Factory;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.IOException;

public final class StorageUtil {
    /**
     * Sentinel -1 means not yet known; only an exact 0 counts as available.
     */
    public static int mediaState = -1;
    /**
     * Volatile so the unlocked check in registerMediaReceiver sees a registration made by another
     * thread.
     */
    public static volatile boolean mediaReceiverRegistered = false;
    public static final Factory<BroadcastReceiver, Void> receiverFactory = new Factory<BroadcastReceiver, Void>() {
        @Override
        public BroadcastReceiver create(Void param) {
            return new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    refreshMediaState();
                }
            };
        }
    };

    /**
     * Guards directory creation in both getDirInCache and getDirInInternal.
     */
    public static final Object lock = new Object();

    public static boolean checkMedia(Context context) {
        return isMediaAvailable(context);
    }

    /**
     * External first. With media unmounted, the cache lookup returns null and the internal cache
     * or files directory is used instead.
     */
    public static String resolveDir(Context context, String name, boolean filesDir) {
        String resolve = getDirInCache(context, name, filesDir);
        if (resolve == null) {
            resolve = getDirInInternal(context, name, filesDir);
        }
        return resolve;
    }

    public static String getDirInCache(Context context, String name, boolean filesDir) {

        String root = getCacheRoot(context, filesDir);
        if (root == null) {
            return null;
        }
        if (isEmpty(name)) {
            return root;
        }
        File fd = new File(root + File.separator + name);
        // The fast path skips the lock when the directory already exists. Under the lock, a
        // missing path or a plain file at that path is deleted and recreated as directories. The
        // result of mkdirs is not read, so the path is returned either way.
        if (!fd.exists() || !fd.isDirectory()) {
            synchronized (lock) {
                if (!fd.isDirectory()) {
                    fd.delete();
                    fd.mkdirs();
                } else if (!fd.exists()) {
                    fd.mkdirs();
                }
            }
        }
        return fd.getAbsolutePath();
    }

    public static String getCacheRoot(Context context, boolean filesDir) {
        // Returns null unless media is mounted read-write, which makes resolveDir fall back to
        // internal storage.
        if (!checkMedia(context)) {
            return null;
        }
        String root = null;
        File external;
        if (!filesDir) {
            external = InnerEnvironment.getExternalCacheDirectory(context, false);
        } else {
            // The files variant is the "cache" subfolder of the platform external files directory.
            external = InnerEnvironment.getExternalFilesDirectory(context, "cache", false);
        }
        if (external != null) {
            root = external.getAbsolutePath();
        }
        if (root == null) {
            return null;
        }

        return root;
    }

    public static String getDirInInternal(Context context, String name, boolean filesDir) {
        String root = getInternalRoot(context, filesDir);
        if (isEmpty(name)) {
            return root;
        }
        // Same create-if-needed rule as getDirInCache. For example, name "img" with filesDir true
        // resolves to the files directory plus cache/img.
        File fd = new File(root + File.separator + name);
        if (!fd.exists() || !fd.isDirectory()) {
            synchronized (lock) {
                if (!fd.isDirectory()) {
                    fd.delete();
                    fd.mkdirs();
                } else if (!fd.exists()) {
                    fd.mkdirs();
                }
            }
        }
        return fd.getAbsolutePath();
    }

    public static String getInternalRoot(Context context, boolean filesDir) {
        String root;
        if (!filesDir) {
            root = context.getCacheDir().getAbsolutePath();
        } else {
            // The files variant adds a cache subfolder, mirroring the external files variant.
            root = context.getFilesDir().getAbsolutePath() + File.separator
              + "cache";
        }
        return root;
    }


    /**
     * Unlike getInternalRoot, both variants end with a separator, and the files variant has no
     * "cache" part.
     */
    public static String getInternalRootWithSep(Context context, boolean filesDir) {
        String root;
        if (!filesDir) {
            root = context.getCacheDir().getAbsolutePath() + File.separator;
        } else {
            root = context.getFilesDir().getAbsolutePath() + File.separator;
        }
        return root;
    }


    public static boolean isMediaAvailable(Context context) {
        // Answers from the cache once the state is known; a read-only mount (1) or any other state
        // (2) reports unavailable.
        if (mediaState != -1) {
            return mediaState == 0;
        }

        int newState = queryMediaState();
        // The state is stored only after the receiver is registered, since only then do broadcasts
        // keep it current. With a null context nothing is cached and every call queries again.
        if (registerMediaReceiver(context)) {
            synchronized (StorageUtil.class) {
                // Keeps a value already written by refreshMediaState rather than overwriting it
                // with this possibly older query.
                if (mediaState == -1) {
                    mediaState = newState;
                }
            }
        }
        // Returns this call's own query, which can differ from the cached state if a broadcast
        // updated it in the meantime.
        return newState == 0;
    }

    public static void refreshMediaState() {
        try {
            synchronized (StorageUtil.class) {
                // Runs for each registered media broadcast, writing under the same class lock as
                // the first caching step.
                mediaState = queryMediaState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean registerMediaReceiver(Context context) {
        // Double-checked: the unlocked read avoids locking once registered, and the second read
        // under the lock stops two threads from both registering.
        if (StorageUtil.mediaReceiverRegistered) {
            return true;
        }

        if (context == null) {
            return false;
        }

        synchronized (StorageUtil.receiverFactory) {
            if (StorageUtil.mediaReceiverRegistered) {
                return true;
            }

            // Refresh the cached media state on every media related broadcast
            IntentFilter iF = new IntentFilter();
            iF.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            iF.addAction(Intent.ACTION_MEDIA_EJECT);
            iF.addAction(Intent.ACTION_MEDIA_MOUNTED);
            iF.addAction(Intent.ACTION_MEDIA_REMOVED);
            iF.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            // Media broadcasts carry a file URI, and a filter with actions but no data scheme
            // would not match intents that have data.
            iF.addDataScheme("file");
            // Registered on the application context so the receiver's life isn't tied to the
            // calling component.
            context.getApplicationContext().registerReceiver(StorageUtil.receiverFactory.get(null), iF);
            StorageUtil.mediaReceiverRegistered = true;
            return true;
        }
    }

    /**
     * Maps the storage state string to the cache codes: mounted 0, read-only 1, anything else such
     * as removed or unmounted 2.
     */
    public static int queryMediaState() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return 0;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class InnerEnvironment {
        private static final String LOG_TAG = "InnerEnvironment";
        /**
         * Fixed at class load as the external storage root plus Android/data.
         */
        public static final File externalBaseDir = new File(new File(Environment.getExternalStorageDirectory(),
            "Android"), "data");

        /**
         * Get the external app cache directory.
         *
         * @param context        The context to use
         * @param needCacheLimit The cache need limit
         * @return The external cache dir
         */
        @SuppressLint("NewApi")
        public static File getExternalCacheDirectory(Context context, boolean needCacheLimit) {
            // Hand-built path: creates a .nomedia file in the base directory before the package
            // cache directory, and returns null if mkdirs fails. Both calls in this class pass
            // false and take the platform path instead.
            if (needCacheLimit) {
                synchronized (InnerEnvironment.class) {
                    final File dataDir = getBaseDirectory();
                    File appCacheDir = getPackageCacheDir(context.getPackageName() + "");
                    if (!appCacheDir.exists()) {
                        try {
                            File noMediaFile = new File(dataDir, ".nomedia");
                            noMediaFile.createNewFile();
                        } catch (IOException e) {
                            LogUtil.i(LOG_TAG, e.getMessage());
                        }

                        if (!appCacheDir.mkdirs()) {
                            Log.w(LOG_TAG, "Unable to create external cache directory");
                            return null;
                        }

                    }
                    return appCacheDir;
                }
            } else {
                return context.getExternalCacheDir();
            }
        }

        /**
         * Get the external app files directory.
         *
         * @param context        The context to use
         * @param type           The type of files directory to return. May be null for the root of
         *                       the files directory or one of the following Environment constants for a subdirectory:
         *                       {@link Environment#DIRECTORY_MUSIC Environment.DIRECTORY_MUSIC},
         *                       {@link Environment#DIRECTORY_PODCASTS Environment.DIRECTORY_PODCASTS},
         *                       {@link Environment#DIRECTORY_RINGTONES Environment.DIRECTORY_RINGTONES},
         *                       {@link Environment#DIRECTORY_ALARMS Environment.DIRECTORY_ALARMS},
         *                       {@link Environment#DIRECTORY_NOTIFICATIONS Environment.DIRECTORY_NOTIFICATIONS},
         *                       {@link Environment#DIRECTORY_PICTURES Environment.DIRECTORY_PICTURES}, or
         *                       {@link Environment#DIRECTORY_MOVIES Environment.DIRECTORY_MOVIES}.
         * @param needCacheLimit The cache need limit
         * @return The external files dir
         */
        @SuppressLint("NewApi")
        public static File getExternalFilesDirectory(Context context, String type, boolean needCacheLimit) {
            if (needCacheLimit) {
                synchronized (InnerEnvironment.class) {
                    // Same hand-built scheme as the cache variant, with files in place of cache. A
                    // null type returns the package files directory itself; otherwise the type
                    // subfolder is created.
                    File packageFilesDir = getPackageFilesDir("" + context.getPackageName());
                    if (!packageFilesDir.exists()) {
                        try {
                            File noMediaFile = new File(getBaseDirectory(), ".nomedia");
                            noMediaFile.createNewFile();
                        } catch (IOException e) {
                            // Ignore
                        }
                        if (!packageFilesDir.mkdirs()) {
                            Log.w(LOG_TAG, "Unable to create external files directory");
                            return null;
                        }
                    }
                    if (type == null) {
                        return packageFilesDir;
                    }

                    final File dir = new File(packageFilesDir, type);
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            Log.w(LOG_TAG, "Unable to create external media directory " + dir);
                            return null;
                        }
                    }

                    return dir;

                }
            } else {
                return context.getExternalFilesDir(type);
            }
        }

        public static File getBaseDirectory() {

            return externalBaseDir;

        }

        public static File getPackageCacheDir(String packageName) {
            return new File(new File(externalBaseDir, packageName), "cache");
        }

        public static File getPackageFilesDir(String packageName) {
            return new File(new File(externalBaseDir, packageName), "files");
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
