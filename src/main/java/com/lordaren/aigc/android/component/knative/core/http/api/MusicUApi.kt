/*
 * Declares a Retrofit POST to the musicu.fcg CGI path, sending a request body and a cgiKey query
 * parameter.
 */
package com.lordaren.aigc.android.component.knative.core.http.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MusicUApi {

    @POST("cgi-bin/musicu.fcg")
    fun getCgiResponse(@Query("cgiKey") cgiKey: String, @Body body: RequestBody): Call<ResponseBody>

}
