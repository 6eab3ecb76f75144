/*
 * Declares a byte-array key-value store with setup, availability check, sync and release.
 */
package module

interface LocalStorage {
    fun init()
    fun isAvailable(): Boolean

    fun put(key: String, value: ByteArray)
    fun sync()
    fun release()
}
