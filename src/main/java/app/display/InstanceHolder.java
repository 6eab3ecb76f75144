package app.display;

import com.google.gson.Gson;

/**
 * Holds one Gson, created at class load and shared by every caller.
 */
public class InstanceHolder {
    public static final Gson instance = new Gson();

    public static Gson getInstance() {
        return instance;
    }
}
