package web.bridge;

import android.content.Intent;

/**
 * Lifecycle hooks that receive the bridge context, plus the activity result and permission result
 * callbacks.
 */
public interface LifecycleListener {


    void onCreate(BridgeContext context);

    void onResume(BridgeContext context);

    void onPause(BridgeContext context);

    void onDestroy(BridgeContext context);

    void onActivityResult(int requestCode, int resultCode, Intent data);


    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
