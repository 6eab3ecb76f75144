/*
 * A singleton that reads and writes plain settings in MmkvManager's default store, which it
 * fetches afresh on each call.
 */
package storage

/**
 * Plain settings kept in the app's default key-value store (MmkvManager's).
 */
class KeyValueStore private constructor() {

    /**
     * A null from decodeString falls back to defaultValue, so the result is never null.
     */
    fun getString(key: String, defaultValue: String): String =
        MmkvManager.getDefault().decodeString(key, defaultValue) ?: defaultValue

    fun getInt(key: String): Int = MmkvManager.getDefault().decodeInt(key, 0)

    fun putString(key: String, value: String) {
        MmkvManager.getDefault().encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        MmkvManager.getDefault().encode(key, value)
    }

    companion object {
        private val INSTANCE = KeyValueStore()

        @JvmStatic
        fun getInstance(): KeyValueStore = INSTANCE
    }
}
