/*
 * Implements DynamicApi by delegating to a Retrofit proxy that is created on first use, so callers
 * can depend on this class instead of the generated interface.
 */
package com.lordaren.aigc.android.component.knative.core.feat.jalderel

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit

class DynamicApiService(retrofit: Retrofit) : DynamicApi {
    private val mApi by lazy { retrofit.create(DynamicApi::class.java) }

    private fun getApi(): DynamicApi {
        return mApi
    }

    override fun fetchDynamicApk(url: String): Call<ResponseBody> {
        return getApi().fetchDynamicApk(url)
    }
}
