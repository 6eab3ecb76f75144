/*
 * Turns the streamed download into one blocking call that returns success or error as a Result2,
 * with Network passing the service's Call to HttpClients.executeCall.
 */
package com.lordaren.aigc.android.component.knative.core.feat.jalderel

import androidx.annotation.WorkerThread
import jalderel.network.HttpClients
import okhttp3.ResponseBody
import app.common.result.Result2 as ApiResult

interface JalderelApiRepository {

    @WorkerThread
    fun fetchDynamicApk(url: String): ApiResult<ResponseBody, Throwable>

    class Network(private val service: DynamicApiService) : JalderelApiRepository {

        override fun fetchDynamicApk(url: String): ApiResult<ResponseBody, Throwable> {
            // The mapper hands back the response body, asserting that it is non-null.
            return HttpClients.executeCall(service.fetchDynamicApk(url)) { resp ->
                resp!!
            }
        }
    }

}
