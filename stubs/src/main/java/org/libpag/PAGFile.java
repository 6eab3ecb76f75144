// Stand-in for libpag's PAGFile (the maker's animation renderer, not rebuilt): names an animation
// file in the app's assets; nothing is decoded or drawn.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile(path);
    }

    public String path() {
        return path;
    }
}
