/*
 * Reads the app's build facts from the package manager, the manifest channel and the privacy
 * service. Version name and code come from the app's own package info; getBuildVersion and getQua
 * combine them with the channel. Device facts go through PrivacyManager's service, not the system
 * directly.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.context2.AppContext;
import channel.ChannelUtil;
import com.lordaren.modular.component.service.privacy.IPrivacyService.PrivateInfoType;
import privacy.PrivacyManager;

/**
 * The installed app's build facts: debug flag, version, channel and the QUA string built from them.
 */
public final class AppInfo {

    public static boolean isDebug() {
        return AppContext.isDebug();
    }

    public static String getAppVersion() {
        Context context = AppContext.getContext();
        try {
            // Flags 0 asks for the plain package info of this app's own package.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a failed lookup of the app's own package reaches this, making the version
            // unknown and getQua null.
            return null;
        }
    }

    public static int getVersionCode() {
        Context context = AppContext.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives build number 0.
            return 0;
        }
    }

    /**
     * The build's number: the version code.
     */
    public static int getBuildNumber() {
        return getVersionCode();
    }

    /**
     * The version as released, without the build number.
     */
    public static String getReleaseVersion() {
        return getAppVersion();
    }

    /**
     * "<version>.<build number>".
     */
    public static String getBuildVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public static String getChannelId() {
        return ChannelUtil.getChannel(AppContext.getContext());
    }

    /**
     * "V1_AND_VI_<version>_<channel>"; null while the version is unknown.
     */
    public static String getQua() {
        String version = getAppVersion();
        // Example: version "2.3.1" with no CHANNEL meta-data gives "V1_AND_VI_2.3.1_", since
        // ChannelUtil returns "" then.
        return version == null ? null : "V1_AND_VI_" + version + "_" + getChannelId();
    }

    public static String getManufacturer() {
        // These device getters return whatever the privacy service gives for each info type.
        return PrivacyManager.getService().getPrivateInfo(PrivateInfoType.MANUFACTURER);
    }

    public static String getOsVersion() {
        return PrivacyManager.getService().getPrivateInfo(PrivateInfoType.VERSION_RELEASE);
    }

    public static String getDeviceModel() {
        return PrivacyManager.getService().getPrivateInfo(PrivateInfoType.MODEL);
    }

    /**
     * The Android id, as the privacy service gives it.
     */
    public static String getDeviceId() {
        return PrivacyManager.getService().getPrivateInfo(PrivateInfoType.ANDROID_ID);
    }
}
