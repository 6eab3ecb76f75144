/*
 * Holds a shared list of ChecksumVerifier objects and checks pushed data against every one of
 * them.
 */
package app.verify

// 拦截器注册类
object InterceptorRegistry {
    private var interceptors: MutableList<ChecksumVerifier> = mutableListOf()

    fun intercept(originData: ByteArray, pushId: Long): Boolean{
        // An empty list gives false. The loop never stops early, so every verifier runs even after
        // one has failed.
        var verifyResult = interceptors.isNotEmpty()
        for (interceptor in interceptors) {
            if (!interceptor.verify(originData, pushId)) verifyResult = false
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
