/*
 * Anchor details that arrive in a Bundle as a JSON string and are mapped by Gson onto the three
 * public fields by their serialized names.
 */
package share.openapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

public class AnchorInfo {

  /**
   * Returns null for a null bundle, a missing or empty JSON string, or JSON that Gson rejects with
   * a syntax error.
   */
  public static AnchorInfo fromBundle(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    String anchorContentJson = bundle.getString("_aweme_open_sdk_params_anchor_info");
    try {
      if (!TextUtils.isEmpty(anchorContentJson)) {
        return new com.google.gson.Gson().fromJson(anchorContentJson, AnchorInfo.class);
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    return null;
  }
  @com.google.gson.annotations.SerializedName("anchor_business_type")
  public int businessType;
  @com.google.gson.annotations.SerializedName("anchor_content")
  public String content;
  @com.google.gson.annotations.SerializedName("anchor_title")
  public String title;
}
