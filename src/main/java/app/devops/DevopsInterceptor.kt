/*
 * Passes each OkHttp request on with the same URL, logging that URL first, and returns the
 * downstream response untouched.
 */
package app.devops

import app.log.KnLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DevopsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Rebuilding from newBuilder gives an equal URL, so the request that goes on matches the
        // original.
        val url = original.url.newBuilder().build()

        KnLog.info("DevopsInterceptor", "HttpUrl: $url")

        val requestBuilder = original.newBuilder()
            .url(url)
        val request = requestBuilder.build()
        // Nothing is caught here, so an IOException from proceed reaches the caller.
        val response = chain.proceed(request)

        return response
    }

    companion object
}
