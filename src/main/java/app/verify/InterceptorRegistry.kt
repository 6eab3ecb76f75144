package app.verify

// 拦截器注册类
object InterceptorRegistry {
    private var interceptors: MutableList<ChecksumVerifier> = mutableListOf()

    /**
     * Every registered verifier is called in order of registration; an empty registry returns
     * false.
     */
    fun intercept(originData: ByteArray, pushId: Long): Boolean{
        var verifyResult = false
        for (interceptor in interceptors) {
            verifyResult = interceptor.verify(originData, pushId)
        }
        return verifyResult
    }

    fun addInterceptor(interceptor: ChecksumVerifier) {
        interceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: ChecksumVerifier) {
        interceptors.remove(interceptor)
    }
}
