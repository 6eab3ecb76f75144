/*
 * Chooses the directory for startup files once, when the class loads, and caches its absolute path
 * in path for getPath. getFilePath uses the app's external files directory only when external
 * storage reports more than the threshold free, that directory is available, and a pcm
 * subdirectory in it exists or can be created. If any of these checks fails, it falls back to the
 * vendor directory under the internal files root.
 */
package app.install;

import com.tencent.component.utils.LogUtil;

import android.os.Environment;

import com.lordaren.modular.common.base.util.StorageInfo;

import app.context2.AppContext;

import java.io.File;

public class StartupFileUtil {
    /**
     * Computed during class initialisation, so the storage checks run the first time the class is
     * touched.
     */
    public static volatile String path = getFilePath().getAbsolutePath();

    public static File getFilePath() {
        boolean success = false;
        StorageInfo manager = StorageInfo.of(Environment.getExternalStorageDirectory());
        long available = 0;
        if (manager != null) {
            available = manager.getAvailableSize();
            // External storage is used only with more than 50 MB free
            success = available > 50 * 1024 * 1024;
        }
        if (success) {
            File file = null;
            try {
                file = AppContext.getContext().getExternalFilesDir(null);
            } catch (NullPointerException ignore) {
            }
            if (file == null) {
                success = false;
            } else {
                File dir =
                        new File(
                                AppContext.getContext().getExternalFilesDir(null),
                                "pcm");
                if (!dir.exists()) // 若不存在，创建目录
                {
                    // A failed mkdir also forces the internal fallback.
                    success = dir.mkdir();
                }
            }
        }
        if (success) {
            final File dir = AppContext.getContext().getExternalFilesDir(null);
            if (dir == null) {
                LogUtil.i("FileUtilOnlyForStartup", "getFilePath -> use internal storage");
                final File root = AppContext.getFilesRoot();
                return new File(root, Constants.dirName);
            } else {
                LogUtil.i("FileUtilOnlyForStartup", "getFilePath -> use external storage");
                // The pcm subdirectory is not part of the returned path; this is the external
                // files directory itself with a trailing separator.
                return new File(dir.getAbsolutePath() + File.separator);
            }
        } else {
            LogUtil.i("FileUtilOnlyForStartup", "getFilePath -> use internal storage");
            final File root = AppContext.getFilesRoot();
            return new File(root, Constants.dirName);
        }
    }

    public static String getPath() {
        return path;
    }

    public static final class Constants {
        public static final String dirName = "ExampleVendor" + File.separator + "karaoke" + File.separator;
    }
}
