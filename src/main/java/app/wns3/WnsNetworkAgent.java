/*
 * Single shared entry point for the WNS push path. Listeners registered here receive every pushed
 * payload through onPushReceived. startWns2 attaches an observer, starts the service and records
 * the outcome in connected. The client is fetched lazily from WnsManager before a listener is
 * registered or push is enabled.
 */
package app.wns3;

import androidx.annotation.NonNull;

import app.wns.WnsManager;
import com.tencent.base.os.Native;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsObserver;
import com.tencent.wns.client.WnsServiceHost;

import java.util.HashSet;

import net.rentarex.RequestSender.DataCallback;

/**
 * WNS 通道代理
 */
public class WnsNetworkAgent {

    public static WnsNetworkAgent instance = new WnsNetworkAgent();

    public static WnsNetworkAgent getInstance() {
        return instance;
    }

    public WnsClient wnsClient;

    /**
     * A set, so adding the same callback instance twice still delivers each push to it once.
     */
    public HashSet<DataCallback> listeners = new HashSet<>();

    public volatile boolean connected = false;

    public void addListener(DataCallback dataCallback) {
        ensureClient();

        listeners.add(dataCallback);
    }

    public final void ensureClient() {
        if (wnsClient == null) {
            wnsClient = WnsManager.INSTANCE.getWnsClient();
        }
    }

    public void onPushReceived(long fromId, byte[] data, boolean isDirect) {
        LogUtil.i("WnsNetworkAgent", "onRecivePush");

        // Callbacks run on the caller's thread in set iteration order, which is unspecified; null
        // entries are skipped.
        for (DataCallback dataCallback : listeners) {
            if (dataCallback != null) {
                dataCallback.onData(fromId, data, isDirect);
            }
        }
    }

    public void enablePush(long appId, int appVersion) {
        ensureClient();

        wnsClient.setPushState(appId, true);
    }

    public synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    // 防止崩溃
    public void startWnsSafely(@NonNull WnsObserver wnsObserver) {
        // Only Native.NativeException is caught and logged; the boolean from startWns2 is
        // discarded.
        try {
            startWns2(wnsObserver);
        } catch (Native.NativeException e) {
            LogUtil.e("WnsNetworkAgent", e.getMessage(), e);
        }
    }

    public final boolean startWns2(@NonNull WnsObserver wnsObserver) {
        LogUtil.i("WnsNetworkAgent", "startWns(): start");
        WnsManager manager = WnsManager.INSTANCE;
        // Uses the client from WnsManager directly rather than the cached field, so ensureClient
        // is not needed first.
        manager.getWnsClient().addObserver(wnsObserver);
        // Returns whatever startService reports at once; connected changes later in the callback
        // and becomes true only on Success.
        return manager.getWnsClient().startService(new WnsServiceHost.OnServiceStartListener() {
            @Override
            public void onServiceStarted(WnsServiceHost.ServiceStartResult serviceStartResult) {
                if (serviceStartResult == WnsServiceHost.ServiceStartResult.Success) {
                    LogUtil.i("WnsNetworkAgent", "onServiceStarted(): wns启动成功");
                    setConnected(true);
                } else {
                    setConnected(false);
                }
            }
        });
    }

}
