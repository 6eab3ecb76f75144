/*
 * Hands out one store per name. Each store is a folder under the app's files directory, and each
 * key is a file holding that value's bytes.
 */
package module

import app.context2.AppContext
import java.io.File

/**
 * Named key-value stores of bytes, each a folder of files under the app's files folder.
 */
class LocalStorageManager private constructor() {
    companion object {
        private val instance = LocalStorageManager()

        fun getInstance() = instance
    }

    private val storages = HashMap<String, Storage>()

    /**
     * Synchronized so that callers asking for the same name share one Storage.
     */
    @Synchronized
    fun getStorage(name: String): Storage? =
        storages.getOrPut(name) { Storage(File(AppContext.getContext().filesDir, "local_storage/$name")) }

    class Storage(private val dir: File) {
        /**
         * Creates the folder when it is missing. put needs the folder before it can write.
         */
        val isAvailable: Boolean get() = dir.isDirectory || dir.mkdirs()

        fun put(key: String, value: ByteArray) {
            File(dir, key).writeBytes(value)
        }

        fun get(key: String): ByteArray? = File(dir, key).takeIf { it.isFile }?.readBytes()
    }
}
