/*
 * Holds a push message together with the intent made for it. It also holds a result code, which
 * stays 0 until setResultCode is called.
 */
package app.push;

import android.content.Intent;

import com.lordaren.modular.component.push.bean.PushInfo;

public class PushRoute {
    public PushInfo pushInfo;
    public Intent intent;
    public int resultCode;

    public PushRoute(PushInfo push, Intent i) {
        pushInfo = push;
        intent = i;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
