/*
 * Initializes playback at startup: gets the PlaybackManager singleton, calls init when it is
 * non-null, and logs any exception instead of rethrowing it.
 */
package app.start;

import android.content.Context;

import app.device.LogUtil2;

import playback.PlaybackManager;

public class AppStartHelper {

    public static void start(Context context){
        try {
            PlaybackManager manager = PlaybackManager.getInstance();
            if (manager != null){
                manager.init();
            }

        }catch (Exception e){
            LogUtil2.logException(e);
        }
    }
}
