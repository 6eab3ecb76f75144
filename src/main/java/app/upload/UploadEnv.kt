/*
 * Supplies the app id, which may be null.
 */
package app.upload

interface UploadEnv {
    fun getAppId(): String?

}
