package web.bridge;

import android.content.Intent;

/**
 * Both dispatch methods leave the host untouched and have no effect.
 */
public final class ActivityResultDispatcher {

    public static void dispatchPermissionsResult(LifecycleListener host, int requestCode,
                                                 String[] permissions, int[] grantResults) {

    }

    public static void dispatchActivityResult(LifecycleListener host, int requestCode,
                                              int resultCode, Intent data) {
    }
}
