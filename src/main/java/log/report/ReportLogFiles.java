/*
 * Packs prepared log files into zip archives in the app cache directory. Each get*LogZip method
 * asks WnsTracer to prepare one kind of log for the current time and the given id, names a cache
 * file after the current milliseconds plus a kind suffix, and hands both to compressFile.
 * compressFile zips through ZipUtils and returns the archive, or null on failure. resolveCacheFile
 * builds every cache path.
 */
package log.report;

import android.text.TextUtils;

import app.context2.AppContext;
import com.tencent.wns.debug.WnsTracer;
import host.ActivityHostApi;

import java.io.File;
import java.util.Comparator;

public final class ReportLogFiles {

    /**
     * Orders files by ascending modification time: for times 100 and 200 the first file compares
     * as -1, so older files sort first.
     */
    public static final Comparator<File> BY_LAST_MODIFIED = new Comparator<File>() {

        @Override
        public int compare(final File file, final File file2) {
            final long lastModified = file.lastModified();
            final long lastModified2 = file2.lastModified();
            if (lastModified > lastModified2) {
                return 1;
            }
            if (lastModified == lastModified2) {
                return 0;
            }
            return -1;
        }
    };

    public static File getAppLogZip(final long id) {
        final File prepareReportAppLogFileByTime = WnsTracer.prepareReportAppLogFileByTime(System.currentTimeMillis(), id);
        // The clock is read again here, so the archive name's milliseconds can differ from the
        // time passed to WnsTracer above.
        final File resolveCacheFile = resolveCacheFile(String.valueOf(System.currentTimeMillis()) + "_app.zip");
        return compressFile(prepareReportAppLogFileByTime, resolveCacheFile);
    }

    public static File getFlowLogZip(final long id) {
        final File prepareReportFowLogFileByTime = WnsTracer.prepareReportFowLogFileByTime(System.currentTimeMillis(), id);
        final File resolveCacheFile = resolveCacheFile(String.valueOf(System.currentTimeMillis()) + "_flow.zip");
        return compressFile(prepareReportFowLogFileByTime, resolveCacheFile);
    }

    public static File getWnsLogZip(final long id) {
        final File prepareReportWnsLogFileByTime = WnsTracer.prepareReportWnsLogFileByTime(System.currentTimeMillis(), id);
        final File resolveCacheFile = resolveCacheFile(String.valueOf(System.currentTimeMillis()) + "_wns.zip");
        return compressFile(prepareReportWnsLogFileByTime, resolveCacheFile);
    }

    public static File compressFile(final File file, File resolveCacheFile) {
        // Without a prepared source there is nothing to zip, so callers get null.
        if (file == null) {
            return null;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        if (resolveCacheFile == null) {
            // A null target falls back to a cache file named after the current milliseconds with a
            // .zip suffix.
            resolveCacheFile = resolveCacheFile(String.valueOf(currentTimeMillis) + ".zip");
        }
        if (ZipUtils.zipFile(file, resolveCacheFile)) {
            return resolveCacheFile;
        }
        return null;
    }

    public static File resolveCacheFile(final String s) {
        // An empty name yields null instead of a path pointing at the cache directory itself.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        final String file = new File(AppContext.getCacheDirectory(), s).getPath();
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        return new File(file);
    }
}
