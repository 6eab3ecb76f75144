/*
 * Base for a login channel: subclasses run auth with an AuthContext and a DataCallback, recognize
 * their own activity request codes, consume activity results and release resources in unInit.
 * isAppInstalled returns true and the context and session hooks do nothing unless overridden.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;

import auth2.AuthContext;

public abstract class AuthProvider {
    public AuthProvider(Context curContext) {
    }

    public abstract void unInit();

    public void setContext(Context curContext) {
    }

    public abstract boolean isChannelRequestCode(int requestCode);

    public abstract void auth(AuthContext authContext, DataCallback callback);

    public boolean isAppInstalled(Context context) {
        return true;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void clearActiveSession() {
    }
}
