package common.wns;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.lordaren.modular.common.base.util.FilePathBaseUtil;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

import app.ActivityStack;
import app.AppInfo;
import app.constants.AppConstants;
import app.context2.AppContext;
import floatwindow.FloatWindowManager;
import lifecycle.BackgroundCallback;
import privacy.PrivacyManager;
import storage.MmkvManager;
import toast.ToastUtil;
import app.wns.WnsManager;
import wnsconfig.WnsCallback;
import wnsconfig.WnsEnvironment;

/**
 * WnsEnvironment backed by app-wide singletons. The build, channel and version values come
 * straight from AppInfo on each call.
 */
public class CommonWnsConfig implements WnsEnvironment
{

   @Override
   public String getBuildVersion()
   {
      return AppInfo.getBuildVersion();
   }

   @Override
   public int getBuildNumber()
   {
      return AppInfo.getBuildNumber();
   }

   @Override
   public String getChannel()
   {
      return AppInfo.getChannel();
   }

   @Override
   public String getReleaseVersion()
   {
      return AppInfo.getReleaseVersion();
   }

   @Override
   public int getPlatform()
   {
      // Constant, whatever the device or build.
      return 2;
   }

   @Override
   public void execute(Runnable runnable)
   {
      com.tencent.threadpool.d_2.d.f(runnable);
   }

   @Override
   public int getFlagVersion()
   {
      return AppConstants.FLAG_VERSION;
   }

   @Override
   public String getBasePath()
   {
      return FilePathBaseUtil.getBasePath();
   }

   @Override
   public String getVersionName()
   {
      return AppInfo.getVersionName();
   }

   @Override
   public void showToast(String s)
   {
      ToastUtil.show(s);
   }

   @Override
   public void init(WnsCallback callback)
   {
      // The callback argument is not used. Only the shared background/foreground listener is
      // registered.
      ActivityStack.getInstance().addBackgroundCallback(lifecycleCallback);
   }

   @Override
   public int getEnvId()
   {
      // Returns -1 when nothing has been stored. The key must match setEnvId.
      return MmkvManager.instance.getDefault().decodeInt("KEY_ENV_ID", -1);
   }

   @Override
   public void setEnvId(int envId)
   {
      MmkvManager.instance.getDefault().encode("KEY_ENV_ID", envId);
   }

   @Override
   public boolean isDebugMode()
   {
      // Always false, whatever the build type.
      return false;
   }

   @Override
   public SharedPreferences getSharedPreferences()
   {
      return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
   }

   /**
    * Static, so every instance registers the same listener. It flips the client's background mode
    * and the float window together as the app changes visibility. WnsManager's client must exist
    * by the time these fire.
    */
   public static BackgroundCallback lifecycleCallback = new BackgroundCallback()
   {
      @Override
      public void onBackground(Application application)
      {
         WnsManager.INSTANCE.getWnsClient().setBackgroundMode(true);
         FloatWindowManager.INSTANCE.onBackground();
      }

      @Override
      public void onForeground(Application application)
      {
         WnsManager.INSTANCE.getWnsClient().setBackgroundMode(false);
         FloatWindowManager.INSTANCE.onForeground();
      }
   };

   /**
    * Device identifiers are read only through PrivacyManager, and each may be null.
    */
   @Nullable
   @Override
   public String getiMsi()
   {
      return PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.IMSI);
   }

   @Nullable
   @Override
   public String getiMei()
   {
      return PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI);
   }

   @Nullable
   @Override
   public String getAndroidId()
   {
      return PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID);
   }

   @Nullable
   @Override
   public String getMac()
   {
      return PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MAC);
   }

   @Nullable
   @Override
   public String getMnc()
   {
      return PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MNC);
   }
}
