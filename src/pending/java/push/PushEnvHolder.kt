package push

/**
 * 推送环境持有者
 */
object PushEnvHolder {
    var pushEnv: ActivityHostApi? = null
        /**
         * Only updatePushEnv can set it; it stays null until then.
         */
        private set

    fun updatePushEnv(pushEnv: ActivityHostApi) {
        this.pushEnv = pushEnv
    }
}
