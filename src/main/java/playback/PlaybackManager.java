package playback;

/**
 * The app's media playback, made ready once at start.
 */
public final class PlaybackManager {

    private static final PlaybackManager INSTANCE = new PlaybackManager();

    private volatile boolean initialized;

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }
}
