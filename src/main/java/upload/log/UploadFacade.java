package upload.log;

import java.util.HashMap;

import upload.api.UploadConfig;

/**
 * Top-level facade for the upload subsystem.
 *
 * <p>Values are read from the instance held by {@link UploadGlobals}; defaults
 * are returned when none is set.</p>
 */
public final class UploadFacade {

    public static final int[] reportIntervals = {1440, 1200, 700};
    public static final HashMap<String, Integer> extras = new HashMap<>();

    /**
     * Returns 0 when no UploadConfig is set in UploadGlobals.
     */
    public static final long getCounter() {
        UploadConfig logger = UploadGlobals.getLogger();
        if (logger != null) return logger.getCounter();
        else return 0L;
    }

    /**
     * With no UploadConfig set this returns null, not defValue, so callers must handle null even
     * when they pass a default.
     */
    public static final String getConfigValue(String key, String defValue) {
        UploadConfig logger = UploadGlobals.getLogger();
        if (logger == null) return null;
        return logger.getConfigValue(key, defValue);
    }

    /**
     * Reports disabled when no UploadConfig is set.
     */
    public static final boolean isEnabled() {
        UploadConfig logger = UploadGlobals.getLogger();
        if (logger != null) return logger.isEnabled();
        return false;
    }
}
