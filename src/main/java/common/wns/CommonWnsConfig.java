/*
 * Supplies the WNS client with app and device facts, storage, a task executor, toast display and
 * lifecycle hooks. Every getter reads a shared singleton or Android API on each call, and the
 * instance keeps no state of its own. The environment id is stored in MMKV under KEY_ENV_ID, while
 * getPreferences returns the default SharedPreferences, so the two settings live in separate
 * stores. The static lifecycleCallback, registered through registerCallback, turns the WNS
 * client's background mode on or off and tells the float window manager when the app leaves or
 * returns to the foreground.
 */
package common.wns;

import android.app.Application;
import android.os.Build;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.lordaren.modular.common.base.util.FilePathBaseUtil;
import com.lordaren.modular.common.base.util.ToastUtil;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

import activity.ActivityStack;
import appinfo.AppInfo;
import app.constants.AppConstants;
import app.context2.AppContext;
import floatwindow.FloatWindowManager;
import lifecycle.BackgroundCallback;
import privacy.PrivacyManager;
import storage.MmkvManager;
import app.wns.WnsManager;
import app.env.Callback2;
import app.env.Environment2;
import app.process.ProcessNames;
import network.NetworkTypeResolver;

/**
 * Environment2 backed by app-wide singletons. The build, channel and version values come
 * straight from AppInfo on each call.
 */
public class CommonWnsConfig implements Environment2
{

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
      return AppInfo.getChannelId();
   }

   public String getReleaseVersion()
   {
      return AppInfo.getReleaseVersion();
   }

   @Override
   public int getVersionCode()
   {
      return AppInfo.getVersionCode();
   }

   @Override
   public String getOsVersion()
   {
      // The user-visible Android release string, such as "13", not the numeric API level.
      return Build.VERSION.RELEASE;
   }

   @Override
   public String getModel()
   {
      return Build.MODEL;
   }

   @Override
   public int getNetworkType()
   {
      return NetworkTypeResolver.getNetworkType();
   }

   @Override
   public String getProcessName()
   {
      // Resolved from the application context on each call, so each process of the app reports its
      // own name.
      return ProcessNames.getProcessName(AppContext.getContext());
   }

   @Override
   public boolean isSupported()
   {
      // Support is reported unconditionally, with no device or build check.
      return true;
   }

   @Override
   public int getPlatformId()
   {
      return 2;
   }

   @Override
   public void execute(Runnable runnable)
   {
      com.tencent.threadpool.d_2.d.f(runnable);
   }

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
      // Comes from AppInfo.getAppVersion, a separate source from getReleaseVersion and
      // getBuildVersion.
      return AppInfo.getAppVersion();
   }

   @Override
   public void showToast(String s)
   {
      ToastUtil.showTextToast(s);
   }

   @Override
   public void registerCallback(Callback2 callback)
   {
      // Adds the shared static lifecycleCallback to the activity stack's background callbacks, so
      // WNS background mode follows app visibility.
      ActivityStack.getInstance().addBackgroundCallback(lifecycleCallback);
   }

   @Override
   public int getWnsEnv()
   {
      // Returns -1 when nothing has been stored. The key must match setWnsEnv.
      return MmkvManager.getDefault().decodeInt("KEY_ENV_ID", -1);
   }

   @Override
   public void setWnsEnv(int envId)
   {
      // Writes the same key that getWnsEnv reads. A stored -1 reads back the same as no stored
      // value.
      MmkvManager.getDefault().encode("KEY_ENV_ID", envId);
   }

   public boolean isDebugMode()
   {
      // Debug mode is reported as off for every build.
      return false;
   }

   @Override
   public SharedPreferences getPreferences()
   {
      // A separate store from the MMKV one that holds the environment id.
      return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
   }

   /**
    * Static, so one instance is shared by every CommonWnsConfig and kept for the life of the
    * process.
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

   @Nullable
   @Override
   public String getiMsi()
   {
      // May return null, as annotated. The value comes from the privacy service, like the other
      // four device-identifier getters below.
      return PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.IMSI);
   }

   @Nullable
   @Override
   public String getiMei()
   {
      return PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI);
   }

   @Nullable
   @Override
   public String getAndroidId()
   {
      return PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID);
   }

   @Nullable
   @Override
   public String getMac()
   {
      return PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.MAC);
   }

   @Nullable
   @Override
   public String getMnc()
   {
      return PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.MNC);
   }
}
