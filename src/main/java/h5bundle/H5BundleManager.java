package h5bundle;

import android.net.Uri;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the app's offline bundle configuration (WebActions) and the page URLs served from
 * downloaded H5 bundles.
 */
public final class H5BundleManager {
    private static final H5BundleManager INSTANCE = new H5BundleManager();

    private WeakReference<WebActions> config = new WeakReference<>(null);
    private final Set<String> loadedUrls = new CopyOnWriteArraySet<>();

    private H5BundleManager() {
    }

    public static H5BundleManager getInstance() {
        return INSTANCE;
    }

    public void registerConfig(WeakReference<WebActions> config) {
        this.config = config;
    }

    public WebActions getConfig() {
        return config.get();
    }

    /**
     * A URL that names its bundle with the tbundle parameter, or one already served from a bundle.
     */
    public boolean isBundleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return loadedUrls.contains(url) || !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("tbundle"));
    }

    public void addLoadedUrl(String url) {
        loadedUrls.add(url);
    }
}
