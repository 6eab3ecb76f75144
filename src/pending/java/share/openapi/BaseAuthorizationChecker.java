/*
 * Decides whether another app can handle authorization. Its activity must resolve, be exported and
 * declare a platform SDK version in its meta-data at least as high as a required value.
 * isAuthorizable checks this against getMinVersion and also validates the app's signature through
 * SignatureUtils, while isSupported checks it against a fixed minimum of 3. Subclasses supply the
 * package, the minimum version and the signature.
 */
package share.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import util.AppUtils;
import util.SignatureUtils;

public abstract class BaseAuthorizationChecker
  implements AuthorizationChecker
{
  public Context context;

  public BaseAuthorizationChecker(Context paramContext)
  {
    this.context = paramContext;
  }

  public final boolean isVersionAvailable()
  {
    return isActivityAvailable(getPackageName(), getActivityName(), getMinVersion());
  }

  public final boolean isActivitySupported(String paramString1, String paramString2, int paramInt)
  {
    return isActivityAvailable(paramString1, paramString2, paramInt);
  }

  /**
   * Reads the BD_PLATFORM_SDK_VERSION integer from the activity's meta-data, which is fetched with
   * GET_META_DATA (128). Returns -1 when there is no context, the package is empty, the component
   * is unknown or there is no meta-data.
   */
  public int getPlatformSdkVersion(String paramString1, String paramString2)
  {
    if ((this.context != null) && (!TextUtils.isEmpty(paramString1)))
    {
      try
      {
        ComponentName localComponentName = new ComponentName(paramString1, AppUtils.buildComponentClassName(paramString1, paramString2));
        ActivityInfo localActivityInfo = this.context.getPackageManager().getActivityInfo(localComponentName, 128);
        if ((localActivityInfo != null) && (localActivityInfo.metaData != null))
        {
          int i = localActivityInfo.metaData.getInt("BD_PLATFORM_SDK_VERSION", -1);
          return i;
        }
      }
      catch (PackageManager.NameNotFoundException localNameNotFoundException)
      {
        localNameNotFoundException.printStackTrace();
      }
    }
    return -1;
  }

  public boolean isActivityAvailable(String paramString1, String paramString2, int paramInt)
  {
    if ((this.context != null) && (!TextUtils.isEmpty(paramString1)))
    {
      Intent localIntent = new Intent();
      localIntent.setComponent(new ComponentName(paramString1, AppUtils.buildComponentClassName(paramString1, paramString2)));
      // 65536 is MATCH_DEFAULT_ONLY, and a null result means no activity resolves.
      ActivityInfo localActivityInfo = localIntent.resolveActivityInfo(this.context.getPackageManager(), 65536);
      int i = getPlatformSdkVersion(paramString1, paramString2);
      // A version of -1 fails any non-negative minimum. A meta-data version of 2 also fails
      // isSupported's minimum of 3.
      if ((localActivityInfo != null) && (localActivityInfo.exported) && (i >= paramInt))
        return true;
    }
    return false;
  }

  @Override
  public boolean isAuthorizable()
  {
    return (isVersionAvailable()) && (SignatureUtils.validateSignature(this.context, getPackageName(), getSignature()));
  }

  @Override
  public String getActivityName()
  {
    return "openauthorize.AwemeAuthorizedActivity";
  }

  @Override
  public boolean isSupported()
  {
    return isActivitySupported(getPackageName(), getActivityName(), 3);
  }

  public abstract int getMinVersion();

  public abstract String getSignature();
}
