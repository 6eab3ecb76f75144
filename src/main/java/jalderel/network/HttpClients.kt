/*
 * Builds OkHttp and Retrofit clients with Gson conversion and shared interceptors, and runs a
 * blocking Retrofit call into a Result2 value.
 */
package jalderel.network

import androidx.annotation.WorkerThread
import app.common.result.Result2
import app.devops.DevopsInterceptor
import com.lordaren.aigc.android.component.knative.core.http.exception.NetworkError
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.jvm.JvmStatic

object HttpClients {

    private var loggingEnabled = true

    /**
     * 创建基础配置的OkHttpClient
     */
    @JvmStatic
    fun createOkHttpClient(): OkHttpClient {
        // Every call returns a new client. When logging is on, its interceptor is added before
        // DevopsInterceptor and so runs first.
        return OkHttpClient.Builder().apply {
            // 基础日志拦截器配置
            if (loggingEnabled) addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }
            )
            // 个性化定制拦截器
            addInterceptor(DevopsInterceptor())
        }.build()
    }

    /**
     * 创建基础配置的Retrofit
     * @param host 域名
     * @return Retrofit实例
     */
    @JvmStatic
    fun createRetrofit(host: String): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(host)
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 创建基础配置的Retrofit
     * @return Retrofit实例
     */
    @JvmStatic
    fun createUtRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    @WorkerThread
    fun <T, V>executeCall(call: Call<T>, transform: (T?) -> V): Result2<V, Throwable>{
        // Stays -1 when execute throws before any response exists.
        var code = -1
        return  try {
            // Blocks the calling thread until the response arrives, hence the worker-thread rule.
            val response = call.execute()
            code = response.code()
            if(response.isSuccessful) {
                // transform gets the body, which may be null. If transform throws, the catch below
                // keeps the real status code.
                Result2.Success(transform(response.body()))
            }else {
                // A non-2xx status, for example 404, becomes Failure(NetworkError(404)).
                Result2.Failure(NetworkError(code))
            }
        }catch (e: Throwable) {
            Result2.Failure(NetworkError(code, e.message, e))
        }

    }
}
