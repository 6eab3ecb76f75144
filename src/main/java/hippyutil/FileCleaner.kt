package hippyutil

import java.io.File

object FileCleaner {
    /**
     * Deletes a file, or a directory with everything in it.
     */
    fun deletePath(path: String) {
        File(path).deleteRecursively()
    }
}
