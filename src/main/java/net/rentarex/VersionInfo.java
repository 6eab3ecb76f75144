/*
 * Supplies build, version, channel, device, platform and app identifiers, with the string getters
 * marked non-null.
 */
package net.rentarex;

import androidx.annotation.NonNull;

public interface VersionInfo {

    int getBuildNumber();

    @NonNull
    String getChannelId();

    @NonNull
    String getDeviceId();

    int getPlatformType();

    @NonNull
    String getVersionName();

    int getVersionCode();

    @NonNull
    String getAppId();

}
