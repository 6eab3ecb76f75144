package h5bundle;

import com.tencent.h5bundle.interceptor.Interceptor2;

import java.util.List;

/**
 * The app's offline bundle configuration: where bundles sit, how they download, and whether the
 * system or X5 web view serves them.
 */
public interface WebActions {

    interface WebActionListener {
        void onResult(int code, String message);
    }

    void eventHandler(WebEvent event);

    void handleBundleReport(String project, int ret);

    List<Interceptor2> getInterceptors();

    boolean enableH5BundleForSys();

    boolean enableH5BundleForX5();

    String getDefaultLoadPath();

    void bundleDownloadWithProject(String project, int priority, WebActionListener listener);

    boolean autoMatch();

    String bundleDownloadPath();

    String urlMapper(String path);
}
