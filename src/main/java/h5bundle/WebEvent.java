package h5bundle;

/**
 * What happened to a bundle page: code (200 served offline, 404 not in the bundle, 1001 file
 * missing), the page URL and the bundle's project.
 */
public class WebEvent {
    public final int code;
    public final String url;
    public final String project;

    public WebEvent(int code, String url, String project) {
        this.code = code;
        this.url = url;
        this.project = project;
    }
}
