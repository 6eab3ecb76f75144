/*
 * Holds the relative path of an event cache file, joined with the platform separator.
 */
package report.core;

import java.io.File;

public class BeaconCachePaths {

    public static final String eventCachePath = "QCloudBeaconEventCache" + File.separator + "events.txt";
}
