/*
 * Holds the PushClickHandler. Readers see null until updatePushEnv is called.
 */
package push

/**
 * 推送环境持有者
 */
object PushEnvHolder {
    var pushEnv: PushClickHandler? = null
        private set

    fun updatePushEnv(pushEnv: PushClickHandler) {
        this.pushEnv = pushEnv
    }
}
