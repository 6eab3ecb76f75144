/*
 * Parses a file's trimmed text as a Long, throwing on non-numeric content.
 */
package fileutil

import java.io.File

object FileLongReader {
    fun getLongFrom(file: File): Long = file.readText().trim().toLong()
}
