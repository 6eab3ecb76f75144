/*
 * Declares a Retrofit GET to a full URL given per call, streamed so the body is read as it
 * arrives.
 */
package com.lordaren.aigc.android.component.knative.core.feat.jalderel

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DynamicApi {

    @GET
    @Streaming
    fun fetchDynamicApk(@Url url: String): Call<ResponseBody>
}
