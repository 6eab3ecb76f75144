/*
 * Callback for BroadcastDispatcher; returning true marks the intent as handled.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {

    boolean onReceive(Context context, Intent intent);
}
