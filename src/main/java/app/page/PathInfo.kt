/*
 * Wraps a full page path string and prints it with its config as a brace-wrapped key list.
 */
package app.page

/**
 * @description: 页面完整路径
 */
class PathInfo(val path: String) {
    val config: PathConfig? = null

    class PathConfig {

    }

    override fun toString(): String {
        var string = "'path': $path"

        string += ", 'config': $config"

        val result = "{$string}"

        return result
    }
}
