package app.display;

import app.json.JsonConverter;

/**
 * Holds one JsonConverter, created at class load and shared by every caller.
 */
public class InstanceHolder {
    public static final JsonConverter instance = new JsonConverter();

    public static JsonConverter getInstance() {
        return instance;
    }
}
