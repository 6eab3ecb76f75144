/*
 * Builds the dynamic APK use case over a network repository and an API service, backed by a
 * Retrofit client for the given host.
 */
package jalderel.network

import com.lordaren.aigc.android.component.knative.core.feat.jalderel.DynamicApiService
import com.lordaren.aigc.android.component.knative.core.feat.jalderel.JalderelApiRepository
import hotreload.GetDynamicApkUseCase
import kotlin.jvm.JvmStatic

/**
 * 动态化网络动态代码 API 服务工厂类
 */
internal object ApiServiceFactory {
    /**
     * 创建动态化模块API服务实例
     * @param host 域名
     * @return 包含API服务实现的模块结构
     */
    @JvmStatic
    fun createService(host: String = "http://127.0.0.1/"): GetDynamicApkUseCase {
        // Each call builds a new chain, including a new OkHttpClient.
        return GetDynamicApkUseCase(
            JalderelApiRepository.Network(
                DynamicApiService(HttpClients.createRetrofit(host))
            )
        )
    }
}
