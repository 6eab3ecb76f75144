/*
 * Decides whether a file is a JPEG or PNG image. It reads the file's first three bytes, turns them
 * into an uppercase hex string with bytesToHex, and compares the start of that string with fixed
 * signatures.
 */
package file.util;

import com.lordaren.modular.common.base.util.TextWidthUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileTypeUtil {

    // JPEG (FFD8FF) or PNG (89504E) magic bytes
    public static boolean isImageFile(String filepath) {
        if (!(!TextWidthUtil.isEmpty(filepath) && new File(filepath).exists())) {
            return false;
        }
        String fileHead = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(filepath);
            byte[] b = new byte[3];
            // The count returned by read is ignored. Bytes that a file shorter than three bytes
            // leaves unfilled stay zero, so such a file never matches either signature.
            is.read(b, 0, b.length);
            fileHead = bytesToHex(b);
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        // An exception while opening or reading leaves fileHead null, so the method returns false.
        if (TextWidthUtil.isEmpty(fileHead)) {
            return false;
        }
        if (fileHead.startsWith("FFD8FF")
                || fileHead.startsWith("89504E")) {
            return true;
        }
        return false;

    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF maps negative bytes into 0–255. For example, byte -1 becomes
                // 255 and prints as "FF", and a one-digit value such as 5 is padded to "05".
                int v = bytes[i] & 0xFF;
                String hv = Integer.toHexString(v)
                        .toUpperCase();
                if (hv.length() < 2) {
                    sb.append(0);
                }
                sb.append(hv);
            }
            return sb.toString();
        }
        return null;
    }
}
