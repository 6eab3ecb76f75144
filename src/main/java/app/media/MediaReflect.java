/*
 * Reads flags from a MediaPlayer's metadata through reflection and keeps the result in one shared
 * static field. captureMetadata must run first; until then metadata is null, so getMetadataBoolean
 * and hasMetadataFlag hit a NullPointerException, catch it and return false. Each lookup scans
 * only methods declared on the given class, not inherited ones, and takes the first with the
 * matching name.
 */
package app.media;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class MediaReflect {
  public static Object metadata;

  public static boolean getMetadataBoolean(int i) {

    boolean result = false;

    try {
      // The Method is looked up again on every call; a missing getBoolean leaves get null, whose
      // invoke throws and is caught below.
      Method get = findGetBooleanMethod(metadata.getClass());
      // A null return from invoke would throw on unboxing, also caught, leaving result false.
      result = (Boolean) get.invoke(metadata, i);

    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  public static Method findGetBooleanMethod(Class clazz) {
    Method get = null;
    try {
      Method[] methods = clazz.getDeclaredMethods();
      for (Method method : methods) {
        if (TextUtils.equals(method.getName(), "getBoolean")) {
          get = method;
          break;
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return get;
  }

  public static Method findHasMethod(Class clazz) {
    Method has = null;

    try {
      Method[] methods = clazz.getDeclaredMethods();
      for (Method method : methods) {
        if (TextUtils.equals(method.getName(), "has")) {
          has = method;
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return has;
  }

  public static Method findGetMetadataMethod() {
    Method getMetadata = null;

    try {
      Method[] methods = MediaPlayer.class.getDeclaredMethods();
      for (Method method : methods) {
        if (TextUtils.equals(method.getName(), "getMetadata")) {
          getMetadata = method;
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return getMetadata;
  }

  public static boolean hasMetadataFlag(int i) {

    boolean has = false;

    try {
      Method method = findHasMethod(metadata.getClass());
      has = (Boolean) method.invoke(metadata, i);

    } catch (Exception e) {
      e.printStackTrace();
    }

    return has;
  }

  public static void captureMetadata(MediaPlayer mp) {
    try {
      Method getMetadata = findGetMetadataMethod();
      getMetadata.setAccessible(true);

      // The two false arguments must fit the matched getMetadata; a different parameter count
      // makes invoke throw, and the catch then clears metadata.
      metadata = getMetadata.invoke(mp, false, false);

    } catch (Exception e) {
      e.printStackTrace();
      metadata = null;
    }
  }

  public static boolean isMetadataAvailable() {
    return metadata != null;
  }
}
