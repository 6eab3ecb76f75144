package share.openapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

public class MicroAppInfo {

  /**
   * A null bundle, a missing or empty value, or malformed JSON all return null. Parse errors are
   * only printed.
   */
  public static MicroAppInfo fromBundle(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    String microAppContentJson = bundle.getString("_aweme_open_sdk_params_micro_app_info");
    try {
      if (!TextUtils.isEmpty(microAppContentJson)) {
        return new o6.e_2().h(microAppContentJson, MicroAppInfo.class);
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * Private with no accessors in this class, so the values are read only through the JSON fields.
   */
  @p6.c_2("appId")
  private String appId;
  @p6.c_2("appTitle")
  private String appTitle;
  @p6.c_2("description")
  private String description;
  @p6.c_2("appUrl")
  private String appUrl;
}
