/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Makes parent/name as a directory; null when it can't be made. */
    public static File createDir(File parent, String name) {
        File dir = new File(parent, name);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
