/*
 * Routes an Intent to the receivers registered under its action. dispatch looks up the receiver
 * list for the action while holding the lock on receiversByFilter. It then calls each receiver's
 * onReceive outside the lock and reports whether any of them handled the intent. With stopOnFirst
 * set, the first receiver that returns true ends the loop.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 通知订阅模式，将一个Intent消息类型的消息广播到各个订阅的接收者
 */
public class BroadcastDispatcher {

    public final HashMap<IntentReceiver, ArrayList<IntentFilter>> receiversByFilter = new HashMap();
    /**
     * Keyed by action string, and dispatch reads only this map.
     */
    public final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction = new HashMap();
    public final boolean stopOnFirst;

    public static final class ReceiverEntry {
        public IntentReceiver receiver;
    }

    public BroadcastDispatcher(boolean stopOnFirst) {
        this.stopOnFirst = stopOnFirst;
    }

    public BroadcastDispatcher() {
        this(false);
    }

    public boolean dispatch(Context context, Intent intent) {
        ArrayList<ReceiverEntry> receivers;
        synchronized (this.receiversByFilter) {
            if (null == intent.getAction()) {
                return false;
            }

            receivers = this.receiversByAction.get(intent.getAction());
        }
        if (null == receivers) {
            return false;
        }

        // Stays false when every receiver returns false, so the caller sees the intent as
        // unhandled.
        boolean processed = false;
        for (ReceiverEntry r : receivers) {
            if (r.receiver.onReceive(context, intent)) {
                processed = true;
                if (this.stopOnFirst) {
                    break;
                }
            }
        }
        return processed;
    }
}
