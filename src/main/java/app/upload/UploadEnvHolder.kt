/*
 * Holds one process-wide UploadEnv; getEnv returns null until setEnv runs.
 */
package app.upload

object UploadEnvHolder {

    private var currentEnv: UploadEnv? = null

    fun getEnv(): UploadEnv? {
        return currentEnv
    }

    fun setEnv(uploadEnv: UploadEnv) {
        currentEnv = uploadEnv
    }

}
