// Stand-in for the maker's crash reporter SDK (called here under the package "crash"): its settings.
package crash;

public class CrashConfig {
    boolean crashCaptureEnabled;
    boolean anrCaptureEnabled;
    int maxLogSize;
    int maxCrashCount;
    int maxRetryCount;
    int maxUploadCount;
    long uploadInterval;

    public void setCrashCaptureEnabled(boolean enabled) {
        crashCaptureEnabled = enabled;
    }

    public void setAnrCaptureEnabled(boolean enabled) {
        anrCaptureEnabled = enabled;
    }

    public void setMaxLogSize(int size) {
        maxLogSize = size;
    }

    public void setMaxCrashCount(int count) {
        maxCrashCount = count;
    }

    public void setMaxRetryCount(int count) {
        maxRetryCount = count;
    }

    public void setMaxUploadCount(int count) {
        maxUploadCount = count;
    }

    public void setUploadInterval(long millis) {
        uploadInterval = millis;
    }
}
