/*
 * Details read from a Bundle entry that holds JSON. Gson fills the four private fields through
 * their serialized names, and no accessors are declared for them.
 */
package share.openapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

public class MicroAppInfo {

  /**
   * Returns null for a null bundle, an absent or empty string, or JSON that Gson rejects with a
   * syntax error; the parse error is printed.
   */
  public static MicroAppInfo fromBundle(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    String microAppContentJson = bundle.getString("_aweme_open_sdk_params_micro_app_info");
    try {
      if (!TextUtils.isEmpty(microAppContentJson)) {
        return new com.google.gson.Gson().fromJson(microAppContentJson, MicroAppInfo.class);
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    return null;
  }
  @com.google.gson.annotations.SerializedName("appId")
  private String appId;
  @com.google.gson.annotations.SerializedName("appTitle")
  private String appTitle;
  @com.google.gson.annotations.SerializedName("description")
  private String description;
  @com.google.gson.annotations.SerializedName("appUrl")
  private String appUrl;
}
