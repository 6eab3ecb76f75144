/*
 * Receives batches of push data and forwards each non-null entry's time, data and token-expiry
 * flag to the network engine's pushData.
 */
package com.lordaren.modular.component.push.wns;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.d_2;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.PushReceiver;

import app.wns.WnsManager;

/**
 * WNS消息推送接收器
 *
 */
public class WnsPushReceiver extends PushReceiver {

    public static void dispatchPushData(PushData[] dataArray) {
        // Null entries are skipped, but the array itself must not be null.
        for (PushData pushData : dataArray) {
            if (pushData != null) {
                WnsManager.INSTANCE.getNetworkEngine().pushData(pushData.getTime(),
                        pushData.getData(), pushData.getRefTokenExpired());
            }
        }
    }

    @Override
    public void onRebornTime() {
        super.onRebornTime();
        LogUtil.i("WnsPushReceiver", "reborn，" + " process id: " + android.os.Process.myPid());
    }

    @Override
    public boolean onPushReceived(final PushData[] dataArray) {
        // The dispatch is handed to d_2.d.execute, and true is returned whatever its outcome.
        d_2.d.execute(() -> dispatchPushData(dataArray));
        return true;
    }
}
