/*
 * Carries picker filter settings: size, dimension and duration limits, per-format switches, size
 * caps with tip texts, and an optional list of accepted file endings. fromBundle builds one from a
 * Bundle, and isSupported checks a path against that list, ignoring case.
 */
package app.media;

import android.os.Bundle;

public class PickerConfig {
  //size filter

  public int maxSize = -1;
  public int minSize = -1;
  public int maxWidth = -1;
  public int minWidth = -1;
  public int maxHeight = -1;
  public int minHeight = -1;

  //video filter
  public int maxTime = -1;
  public int minTime = -1;

  public boolean supportJPG = true;
  public boolean supportPNG = true;
  public boolean supportMP4 = true;
  public boolean supportMKV = true;
  public boolean support3GP = true;
  public boolean supportWEBM = true;
  public boolean supportWEBP = true;
  public int maxFileSizeMb = -1;
  public String maxFileSizeTips = null;
  public String supportedFormatTips = null;
  public String[] supportedFormats = null;
  public String minDurationTips = null;
  public String maxDurationTips = null;

  public int maxPngSizeMb = -1;
  public String maxPngSizeMbTips = null;

  public boolean showFitTimeVideoCover = false;
  public int fitTimeVideoColor = 0;

  /**
   * A null bundle returns null. The keys are case-sensitive and mixed in style, so a sender must
   * use these exact strings. An absent format flag stays true; any other absent key reads as 0,
   * false or null, not as the field default.
   */
  public static PickerConfig fromBundle(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    PickerConfig config = new PickerConfig();
    config.maxSize = bundle.getInt("maxSize");
    config.minSize = bundle.getInt("minSize");
    config.maxWidth = bundle.getInt("maxWidth");
    config.minWidth = bundle.getInt("minWidth");
    config.maxHeight = bundle.getInt("maxHeight");
    config.minHeight = bundle.getInt("minHeight");
    config.maxTime = bundle.getInt("maxTime");
    config.minTime = bundle.getInt("minTime");

    config.supportJPG = bundle.getBoolean("supportJPG", true);
    config.supportPNG = bundle.getBoolean("supportPNG", true);
    config.supportMP4 = bundle.getBoolean("supportMP4", true);
    config.supportMKV = bundle.getBoolean("supportMKV", true);
    config.support3GP = bundle.getBoolean("support3GP", true);
    config.supportWEBM = bundle.getBoolean("supportWEBM", true);
    config.supportWEBP = bundle.getBoolean("supportWEBP", true);

    config.maxFileSizeTips = bundle.getString("MAX_FILE_SIZE_TIPS");
    config.supportedFormatTips = bundle.getString("SUPPORTED_FORMAT_TIPS");
    // Bundle.getStringArray yields null for a missing key or a value of another type, which
    // isSupported treats as accepting every path.
    config.supportedFormats = bundle.getStringArray("SUPPORTED_FORMAT");
    config.maxFileSizeMb = bundle.getInt("MAX_FILE_SIZE_MB");

    config.minDurationTips = bundle.getString("min_duration_tips");
    config.maxDurationTips = bundle.getString("max_duration_tips");
    config.maxPngSizeMb = bundle.getInt("MAX_PNG_SIZE_IN_MB");
    config.maxPngSizeMbTips = bundle.getString("MAX_PNG_SIZE_IN_MB_TIPS");
    config.showFitTimeVideoCover = bundle.getBoolean("SHOW_FIT_TIME_VIDEO_COVER");
    config.fitTimeVideoColor = bundle.getInt("FIT_TIME_VIDEO_COLOR");
    return config;
  }

  /**
   * Returns true whenever there is nothing to check: a null path, a null list or an empty list;
   * otherwise the path passes only if it ends with at least one non-null entry, compared in lower
   * case.
   */
  public boolean isSupported(String path) {
    if (path == null || supportedFormats == null || supportedFormats.length < 1) {
      return true;
    }
    path = path.toLowerCase();
    boolean valid = false;
    // The loop keeps going after a match and never resets valid, so the order of entries does not
    // change the result.
    for (String format : supportedFormats) {
      // Null entries are skipped, so a list holding only nulls rejects every non-null path, unlike
      // an empty list, which accepts all.
      if (format == null) {
        continue;
      }
      // Example: with entries {"jpg", ".PNG"} and path "A.png", the path becomes "a.png"; "jpg"
      // fails, ".png" matches and valid turns true. Entries need no leading dot, so "png" would
      // accept both "a.png" and "apng".
      if (path.endsWith(format.toLowerCase())) {
        valid = true;
      }
    }
    return valid;
  }
}
