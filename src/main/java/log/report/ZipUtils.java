/*
 * Writes one file into a new zip archive as a single entry. zipFile and zipFileNamed open the
 * source and the target, let writeEntry copy the bytes, then close both streams. writeEntry never
 * closes the entry itself; closing the zip stream completes the archive. Failures come back as
 * false rather than as exceptions.
 */
package log.report;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    public static void writeEntry(final String s, final InputStream inputStream, final ZipOutputStream zipOutputStream, byte[] array) throws IOException {
        // A null buffer is replaced by a 2048-byte one; copying stops when read returns zero or -1
        // at end of stream.
        if (array == null) {
            array = new byte[2048];
        }
        zipOutputStream.putNextEntry(new ZipEntry(s));
        int read;
        while ((read = inputStream.read(array)) > 0) {
            zipOutputStream.write(array, 0, read);
        }
    }

    public static boolean zipFileNamed(final File src, final File dst, final String entryName) {
        // A null path or a missing source gives false without touching the target.
        if (src != null && dst != null && src.exists()) {

            InputStream bufInputStream = null;
            ZipOutputStream bufOutputStream = null;

            try {
                bufInputStream = new BufferedInputStream(new FileInputStream(src));
                bufOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(dst)));
                // With no explicit name, the entry takes the source file's own name.
                writeEntry((entryName != null) ? entryName : src.getName(), bufInputStream, bufOutputStream, new byte[2048]);
                return true;
            } catch (Throwable throwable) {
                // Remove the partially written archive
                try {
                    dst.delete();
                } finally {
                    closeQuietly(bufInputStream);
                    closeQuietly(bufOutputStream);
                }
                return false;
            } finally {
                closeQuietly(bufInputStream);
                closeQuietly(bufOutputStream);
            }
        }
        return false;
    }

    /**
     * Swallows any close failure, so the catch and finally blocks above can both close the same
     * streams.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean zipFile(final File file, final File file2) {
        return zipFileNamed(file, file2, null);
    }
}
