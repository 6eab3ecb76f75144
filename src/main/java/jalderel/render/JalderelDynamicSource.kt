package jalderel.render

import android.content.Context

class JalderelDynamicSource(val host: String, val port: Int) {

    /**
     * A fixed file name inside the private app_jalderel dir, which getDir creates if absent.
     */
    fun getDynamicApkPath(context: Context): String {
        val dir = context.getDir("jalderel", Context.MODE_PRIVATE)
        return "${dir.path}/jalderel_dynamic.apk"
    }

    fun getDownloadUrl(): String {
        return "http://$host:$port/jalderel_dynamic.apk"
    }

    companion object
}
