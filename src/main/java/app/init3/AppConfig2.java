/*
 * Holds an application's settings: the Application, a name, a debug flag and extra key-value
 * entries copied into a concurrent map.
 */
package app.init3;

import android.app.Application;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AppConfig2 {

    public Application application;
    public String name;
    public boolean debug;
    public ConcurrentHashMap<String, Object> extras = new ConcurrentHashMap<>();

    public AppConfig2(Application application, String name, HashMap<String, Object> extras, boolean debug) {
        this.application = application;
        this.name = name;
        this.debug = debug;
        // The entries are copied into a ConcurrentHashMap, so a null extras map, or any null key
        // or value in it, throws NullPointerException.
        this.extras.putAll(extras);
    }

    public Application getApplication() {
        return application;
    }

    public String getName() {
        return name;
    }

    public boolean isDebug() {
        return debug;
    }

}
