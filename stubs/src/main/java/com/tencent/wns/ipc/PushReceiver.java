/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) push receiver. The app subclasses it and
 * declares the subclass as a <service> in its manifest; WnsClient finds it there and hands it
 * each push.
 */
package com.tencent.wns.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.wns.data.PushData;

public abstract class PushReceiver extends Service {

    public abstract boolean onPushReceived(PushData[] dataArray);

    /** Called when the push channel was started again. */
    public void onRebornTime() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
