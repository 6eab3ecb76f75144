/*
 * Opens SharedPreferences files named from the package name plus an optional identifier and key,
 * and records which keys each identifier has opened. getPreferences marks access, records the
 * pair, then opens the file, and addRecord throws once one identifier's key set grows past
 * maxRecords while that limit is positive.
 */
package app.benchmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class PreferenceHelper {
    public final Context context;
    public int commitCount;
    public final HashMap<String, HashSet<String>> keyRecords;
    public final AtomicBoolean initialized;
    public int maxRecords;
    public boolean accessed;
    public final AtomicBoolean reported;

    public PreferenceHelper(Context context) {
        this.commitCount = 0;
        this.keyRecords = new HashMap();
        this.initialized = new AtomicBoolean(false);
        // The default of -1 turns the limit check in addRecord off.
        this.maxRecords = -1;
        this.accessed = false;
        this.reported = new AtomicBoolean(false);

        // Keeps the application context rather than the given one.
        this.context = context.getApplicationContext();
    }

    public final void addRecord(String identifier, String key) {
        // Locking the map keeps lookups, inserts and set updates from concurrent callers from
        // interleaving.
        synchronized (this.keyRecords) {
            HashSet<String> prefs = this.keyRecords.get(identifier);
            if (prefs == null) {
                prefs = new HashSet();
                this.keyRecords.put(identifier, prefs);
            }

            prefs.add(key);
            // A duplicate key leaves the set size unchanged; with maxRecords 2, a third distinct
            // key makes the size 3 and throws after the key is already added.
            if (this.maxRecords > 0 && prefs.size() > this.maxRecords) {
                this.throwLimitExceeded();
            }

        }
    }

    /**
     * With package "com.x", identifier "a" and key null, the name is "com.x_preferences_a"; empty
     * or null parts are skipped.
     */
    public final String buildPrefName(String identifier, String key) {
        String prefName = this.context.getPackageName() + "_preferences";
        if (!TextUtils.isEmpty(identifier)) {
            prefName = prefName + "_" + identifier;
        }

        if (!TextUtils.isEmpty(key)) {
            prefName = prefName + "_" + key;
        }

        return prefName;
    }

    public final SharedPreferences getPreferences(String identifier, String key) {
        accessed = true;
        this.addRecord(identifier, key);
        // commitCount is passed as the mode and stays 0 here, which is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences(this.buildPrefName(identifier, key), this.commitCount);
    }

    public SharedPreferences getDefaultPreferences() {
        // Null identifier and key give the bare "<package>_preferences" file, recorded under a
        // null map key.
        return this.getPreferences(null, null);
    }

    public final void throwLimitExceeded() {
        throw new IllegalStateException("Preference records have exceeded the limit " + maxRecords);
    }
}
