/*
 * Wraps a Retrofit instance and forwards each MusicUApi call to a proxy built from it.
 */
package com.lordaren.aigc.android.component.knative.core.http.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit

class MusicUApiService(retrofit: Retrofit) : MusicUApi {
    /**
     * Defers retrofit.create until the first access, then reuses the same proxy for later calls.
     */
    private val apiLazy = lazy { retrofit.create(MusicUApi::class.java) }
    val api: MusicUApi
        get() = apiLazy.value

    override fun getCgiResponse(cgiKey: String, body: RequestBody): Call<ResponseBody> {
        return api.getCgiResponse(cgiKey, body)
    }
}
