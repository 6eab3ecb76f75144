/*
 * Computes a file's MD5 digest by streaming it in 8 KB blocks, then renders the 16 digest bytes as
 * a 32-character lowercase hex string through toHex.
 */
package app.media.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class Md5Util {

    public static String toHex(byte bytes[]) {
        char str[] = new char[2 * bytes.length];
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
        int k = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Each byte gives its high nibble, then its low nibble. The mask undoes sign
            // extension: byte -1 (0xFF) becomes 0xFFFFFFFF >>> 4 & 0xf = 15, then & 0xf = 15,
            // giving "ff", while 0x0A gives "0a".
            str[k++] = hexDigits[bytes[i] >>> 4 & 0xf];
            str[k++] = hexDigits[bytes[i] & 0xf];
        }

        return new String(str);
    }

    public static String md5Of(File file) {
        FileInputStream fis = null;
        // Stays null when the file can't be opened or read, and that null is what the caller gets.
        String md5_value = null;
        try {
            fis = new FileInputStream(file);

            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[8192];
            int byteCount;
            while ((byteCount = fis.read(bytes)) > 0) {
                digester.update(bytes, 0, byteCount);
            }
            byte[] digest = digester.digest();
            md5_value = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return md5_value;
    }
}
