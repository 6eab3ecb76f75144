/*
 * Shows short text toasts through a lazily created shared instance, which getInstance builds on
 * the application context and holds weakly. Each showToast cancels the toast shown before and
 * makes a new one, and a failure in either step is logged under the tag PicSelectT instead of
 * thrown.
 */
package app.media;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastHelper {

    public WeakReference<Context> contextRef;
    public Toast toast;
    public static ToastHelper instance;

    public ToastHelper(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Only the first call's context is kept; later contexts are ignored once instance exists.
     */
    public static ToastHelper getInstance(Context context){
        if(instance == null){
            instance = new ToastHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void cancelToast() {
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        } catch (Throwable throwable) {
            Log.e("PicSelectT","toast cancel error", throwable);
        }

    }


    public void showToast(String text) {
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        cancelToast();
        try {
            toast = Toast.makeText(contextRef.get(), text, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Throwable throwable) {
            Log.e("PicSelectT","toast show error", throwable);
        }

    }
}
