/*
 * Callback that receives a project's name and its version string.
 */
package evvivo

interface ProjectVersionListener {
    fun notifyProjectVersion(projectName: String, version: String)
}
