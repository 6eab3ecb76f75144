package lifecycle;

import android.app.Application;

/**
 * Hears when the app as a whole goes to the background (its last started screen stopped) and comes
 * back to the foreground (a screen started again), as the activity stack sees it.
 */
public interface BackgroundCallback {
    void onBackground(Application application);

    void onForeground(Application application);
}
