/*
 * Pairs a source URL with a local file path; toString formats it for logs.
 */
package hotreload

class DownloadParams(val url: String, val path: String) {
    override fun toString(): String {
        return "{'url': $url, 'path': $path}"
    }
}
