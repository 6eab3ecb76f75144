/*
 * Hashes a file's contents with SHA-1 and returns the digest as text from HexCodec, optionally
 * wrapped in a FileHash with a fixed type code of 2.
 */
package upload.log;

import app.fetch.HexCodec;
import com.tencent.component.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileUtils2 {

    public static class FileHash {
        public int type;
        public String sha1;

        public FileHash(int type, String sha1) {
            this.type = type;
            this.sha1 = sha1;
        }

        public String getSha1() {
            return sha1;
        }
    }

    /**
     * Any failure inside computeSha1 yields a FileHash whose sha1 is the empty string, not null.
     */
    public static FileHash hashFile(File f) {
        return new FileHash(2, computeSha1(f));
    }

    public static String computeSha1(File file) {
        InputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));

            byte[] buffer = new byte[1024];
            MessageDigest digester = MessageDigest.getInstance("SHA-1");
            int len = 0;
            // The loop stops once read reports end of stream with -1; a read of zero bytes is
            // skipped rather than passed to the digester.
            while (len != -1) {
                len = inputStream.read(buffer);
                if (len > 0) {
                    digester.update(buffer, 0, len);
                }
            }
            byte[] digest = digester.digest();

            String formatString = HexCodec.INSTANCE.encode(digest);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                    LogUtil.e("FileUtils", "input stream close error:", e2);
                }
            }
            return formatString;
        } catch (Exception e3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e4) {
                    LogUtil.e("FileUtils", "input stream close error:", e4);
                }
            }
            return "";
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e5) {
                    LogUtil.e("FileUtils", "input stream close error:", e5);
                }
            }
            throw th;
        }
    }

}
