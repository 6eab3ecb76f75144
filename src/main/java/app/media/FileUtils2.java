package app.media;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils2 {

  /**
   * Returns the channel size of a freshly opened stream, as a full long value. Any failure,
   * such as a missing file, returns 0, the same value an empty file gives.
   */
  public static long getFileSize(File file) {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      long size = fis.getChannel().size();
      return size;
    } catch (Exception e) {
      return 0;
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public static boolean isGif(String str) {
    if (TextUtils.isEmpty(str)) {
      Logger.info("FileUtils", "[isGif] path is null");
      return false;
    }
    boolean isgif = false;
    BitmapFactory.Options opt = new BitmapFactory.Options();
    // Only the header is read to fill outMimeType; no pixels are allocated.
    opt.inJustDecodeBounds = true;
    opt.inSampleSize = 1;

    try {
      BitmapFactory.decodeFile(str, opt);
    } catch (Throwable e) {
      Logger.info("FileUtils", "decode file error, ex:" + e.toString());
    }

  String str1 = ">>>>>>> options.outMimeType: ";
  Logger.info("FileUtils", new StringBuilder().append(str).append(str1).append(opt.outMimeType).toString());
  // A ".gif" suffix in any case, or a MIME type containing "gif", is enough. A failed decode
  // leaves only the suffix test.
  isgif = (str.toLowerCase().endsWith(".gif")) || ((!TextUtils.isEmpty(opt.outMimeType)) && (opt.outMimeType.contains("gif")));

  return isgif;
  }
}
