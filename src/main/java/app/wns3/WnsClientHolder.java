/*
 * Keeps a lazily created singleton holder and, separately, one process-wide WnsClient built from
 * version information on the first request.
 */
package app.wns3;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Const;

import net.rentarex.VersionInfo;

public class WnsClientHolder {
    public volatile static WnsClientHolder mInitializeWns;

    public static WnsClient wnsClient;

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built instance.
     */
    public static WnsClientHolder getInstance() {
        if (mInitializeWns == null) {
            synchronized (WnsClientHolder.class) {
                if (mInitializeWns == null) {
                    mInitializeWns = new WnsClientHolder();
                }
            }
        }
        return mInitializeWns;
    }

    /**
     * Locks the class so concurrent first calls build only one client. version is needed only on
     * that first call; later calls return the existing client and ignore the argument, even when
     * it is null.
     */
    public static WnsClient initWnsClient(VersionInfo version) {
        synchronized (WnsClientHolder.class) {
            if (wnsClient == null) {
                if (version == null)
                    throw new IllegalStateException("you must setWnsConfig first");

                Client client = new Client();
                client.setAppId(version.getBuildNumber());
                client.setBuild(version.getAppId());
                client.setMainVersion(version.getVersionName());
                client.setAppType(version.getPlatformType());
                client.setQUA(version.getChannelId());
                client.setClientType(31);
                client.setVersion(version.getDeviceId());
                client.setRelease(version.getVersionCode());
                client.setBusiness(Const.BusinessType.SIMPLE);// 业务类型，SIMPLE

                wnsClient = new WnsClient(client);
            }
        }

        return wnsClient;
    }
}
