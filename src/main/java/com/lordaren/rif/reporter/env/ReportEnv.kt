/*
 * Supplies the reporter with its environment through one process-wide instance that callers read
 * with getSharedInstance and a host replaces with setSharedInstance. Subclasses provide the
 * identifiers, context, executor, config, storage and uploader. DeviceUtil caches IMEI from the
 * instance it first reads, so a later swap does not change that value.
 */
package com.lordaren.rif.reporter.env

import android.content.Context
import com.lordaren.rif.reporter.config.DefaultDeviceInfoProvider
import java.util.concurrent.Executor
import app.report.ReportEnvStub
import report2.AppReportParam
import report2.NetworkParam
import report2.ReportStorage

/**
 * 环境信息注入
 *
 */
abstract class ReportEnv {
    open fun isDebug(): Boolean {
        return false
    }

    companion object {

        /**
         * Volatile makes a swap done by setSharedInstance visible to other threads without
         * locking; until then, reads return the stub.
         */
        @Volatile
        private var instance: ReportEnv = ReportEnvStub()

        @JvmStatic
        fun getSharedInstance(): ReportEnv {
            return instance
        }

        @JvmStatic
        fun setSharedInstance(env: ReportEnv) {
            instance = env
        }
    }

    abstract val appId: String

    abstract val platform: Int

    /**
     * @return 包的bug/release属性
     */
    abstract val isReleaseChannel: Boolean

    abstract val versionCode: Int

    abstract val context: Context?

    abstract val executor: Executor

    abstract val config: AppReportParam

    /**
     * @return 默认设备信息
     */
    val defaultDeviceInfoProvider: DefaultDeviceInfoProvider by lazy {
        // Built once on first read and shared by every later read, including the default
        // deviceInfo getter.
        DefaultDeviceInfoProvider()
    }

    /**
     * @return 设备信息, 子类可覆盖, 默认为 [defaultDeviceInfoProvider]
     */
    open val deviceInfo: DefaultDeviceInfoProvider
        get() = defaultDeviceInfoProvider

    /**
     * @return 缓存
     */
    abstract val storage: ReportStorage

    /**
     * @return 上报器
     */
    abstract val uploader: NetworkParam

    /**
     * 是否开启debug模式
     */
    abstract val isDebugEnabled: Boolean
}
