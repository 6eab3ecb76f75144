/*
 * Extracts ZIP archives into a directory: unzipFile opens a buffered stream on a path and passes
 * it to unzip, which copies each entry through one reused 8 KB buffer after a "../" name check and
 * the canonical-path test in isInsideDir, and closeQuietly releases the streams in the finally
 * block. Failures come back as false rather than as exceptions.
 */
package app.deviceutil;

import com.tencent.component.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {


    /**
     * Returns true only when close() completed; a null argument or a close that throws gives
     * false, and the exception is logged instead of rethrown.
     */
    public static boolean closeQuietly(Closeable closeable) {
        boolean ret = false;
        if (closeable != null) {
            try {
                closeable.close();
                ret = true;
            } catch (Exception e) {
                LogUtil.e("Util4File", "[closeDataObject] failed", e);
            }
        }
        return ret;
    }


    /**
     * Closing zis also closes the caller's stream. Entries skipped by the name or path checks
     * don't make the result false.
     */
    public static boolean unzip(InputStream is, File unzipTargetDir) {
        boolean result = false;
        BufferedOutputStream bos = null;
        ZipInputStream zis = null;
        int bufferSize = 8192;
        if (!unzipTargetDir.exists()) unzipTargetDir.mkdirs();
        byte[] buffer = new byte[bufferSize];
        final String zipEntryFlag = "../";
        try {
            zis = new ZipInputStream(is);
            while (true) {
                ZipEntry entry = zis.getNextEntry();
                if (null == entry) break;
                // Skip entries that could escape the target directory
                if (entry.getName() == null || entry.getName().contains(zipEntryFlag)) continue;

                File targetFile = new File(unzipTargetDir, entry.getName());
                // Canonical paths catch escapes that the string check misses, such as through
                // symbolic links; an IOException here leaves the try and aborts the whole
                // extraction.
                if (!isInsideDir(unzipTargetDir, targetFile)) continue;

                if (entry.isDirectory()) {
                    targetFile.mkdirs();
                    continue;
                }
                if (!targetFile.getParentFile().exists()) targetFile.getParentFile().mkdirs();
                bos = new BufferedOutputStream(new FileOutputStream(targetFile));
                int readLen = 0;
                // read returns -1 at the end of the current entry, not the archive, so each pass
                // of this loop copies exactly one entry.
                while (-1 != (readLen = zis.read(buffer, 0, bufferSize))) {
                    bos.write(buffer, 0, readLen);
                }
                bos.flush();
                bos.close();
            }
            zis.closeEntry();
            zis.close();
            result = true;
        } catch (Exception localCatchException) {
            localCatchException.printStackTrace();
        } finally {
            closeQuietly(bos);
            closeQuietly(zis);
        }
        return result;
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator stops sibling prefixes from matching: with base /data/out,
        // /data/out2/a is rejected while /data/out/a/b passes.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    public static boolean unzipFile(String zipFilePath, String unzipTargetPath) {
        BufferedInputStream bis = null;
        try {
            // If opening fails, bis stays null, so unzip fails inside its try block and returns
            // false.
            bis = new BufferedInputStream(new FileInputStream(zipFilePath), 8192);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File targetDir = new File(unzipTargetPath);
        boolean result = unzip(bis, targetDir);
        return result;
    }

}
