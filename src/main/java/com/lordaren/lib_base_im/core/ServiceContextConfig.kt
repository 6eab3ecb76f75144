/*
 * Holds the sync and session-list timing settings, starting from defaults in Config and replacing
 * them once, in a coroutine started at construction. That coroutine first loads a cached copy from
 * ServiceContextPreferences as a base64-encoded parcel, then fetches the settings from the server
 * and stores the result back as the new cache. Callers read the values through the getters, which
 * convert seconds to milliseconds, and can call awaitInit to wait for loading to finish. Until
 * that point the getters return the defaults or the cached values.
 */
package com.lordaren.lib_base_im.core

import android.os.Parcel
import android.os.Parcelable
import app.support.Requester
import com.lordaren.lib_base_im.utils.ExtensionUtil
import renvenex.AppConfig
import zalrarix.GetSDKConfReq
import zalrarix.GetSDKConfRsp
import fenvatra.ConvertUtil
import fenvatra.KimLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.math.max

class ServiceContextConfig(
    scope: CoroutineScope,
    private val mPreferences: ServiceContextPreferences,
    private val mAppConfig: AppConfig,
    private val mRequester: Requester
) {
    @Volatile
    var config: Config = Config()

    // Use the cached config first, then replace it with the remote one and refresh the cache.
    private val initJob = scope.async {
        KimLog.info(TAG, "initConfig")
        // If nothing is cached or the base64 text fails to decode, the default Config() is kept.
        mPreferences.getRemoteSdkConfig()?.also {
            ConvertUtil.base64ToParcel(it, Config.CREATOR)?.also { value ->
                config = value
                KimLog.info(TAG, "initConfig use cache")
            }
        }
        // A null result means the response or its sdkConf was missing; the cached or default value
        // stays and the cache is not rewritten.
        fetchRemoteConfig(mAppConfig, mRequester)?.let {
            config = it
            KimLog.info(TAG, "initConfig use remote")
            ConvertUtil.parcelToBase64(it)?.also { value ->
                mPreferences.saveRemoteSdkConfig(value)
                KimLog.info(TAG, "initConfig update cache")
            }
        }
        KimLog.info(TAG, "initConfig done: $config")
    }

    /**
     * Waits for initJob through ExtensionUtil.tryAwait, and the handler logs the message of any
     * error it is given.
     */
    suspend fun awaitInit() {
        with(ExtensionUtil) {
            initJob.tryAwait {
                KimLog.error(TAG, "awaitInit error:${it.message}")
            }
        }
    }

    /**
     * Each getter reads the current config on every call, so it returns the remote values once
     * they arrive, e.g. 30 seconds becomes 30000.
     */
    val sessionListRefreshAllMillis: Long
        get() = config.mSessionListCdForRefreshAllSec.toMillis()

    val sessionListRefreshTopMillis: Long
        get() = config.mSessionListCdForRefreshTopSec.toMillis()

    val sessionListExpoMaxPage: Long
        get() = config.mSessionListMaxPageForExpo

    val sessionListInitMaxPage: Long
        get() = config.mSessionListMaxPageForInit

    val sessionListPollMaxPage: Long
        get() = config.mSessionListMaxPageForPoll

    val sessionListPullMaxPage: Long
        get() = config.mSessionListMaxPageForPull

    val sessionListPollMillis: Long
        get() = config.mSessionListPollSec.toMillis()

    val syncChatPollMaxMillis: Long
        get() = config.mSyncChatPollMaxSec.toMillis()

    val syncChatPollMinMillis: Long
        get() = config.mSyncChatPollMinSec.toMillis()

    val syncNormalPollMaxMillis: Long
        get() = config.mSyncNormalPollMaxSec.toMillis()

    val syncNormalPollMinMillis: Long
        get() = config.mSyncNormalPollMinSec.toMillis()

    /**
     * Time fields are in seconds and page fields are counts; the field order here matches the
     * order used for parceling.
     */
    data class Config(
        val mSyncNormalPollMinSec: Long = 5L,
        val mSyncNormalPollMaxSec: Long = 60L,

        val mSyncChatPollMinSec: Long = 2L,
        val mSyncChatPollMaxSec: Long = 30L,

        val mSessionListPollSec: Long = 60L,
        val mSessionListCdForRefreshTopSec: Long = 2L,
        val mSessionListCdForRefreshAllSec: Long = 30L,

        val mSessionListMaxPageForInit: Long = 200L,
        val mSessionListMaxPageForExpo: Long = 1L,
        val mSessionListMaxPageForPoll: Long = 2L,
        val mSessionListMaxPageForPull: Long = 3L,
    ) : Parcelable {

        // Reads the longs in the same order that writeToParcel writes them; changing the order or
        // the number of fields in one place but not the other shifts every value read back from
        // the cache.
        constructor(`in`: Parcel) : this(
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readLong()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(mSyncNormalPollMinSec)
            dest.writeLong(mSyncNormalPollMaxSec)
            dest.writeLong(mSyncChatPollMinSec)
            dest.writeLong(mSyncChatPollMaxSec)
            dest.writeLong(mSessionListPollSec)
            dest.writeLong(mSessionListCdForRefreshTopSec)
            dest.writeLong(mSessionListCdForRefreshAllSec)
            dest.writeLong(mSessionListMaxPageForInit)
            dest.writeLong(mSessionListMaxPageForExpo)
            dest.writeLong(mSessionListMaxPageForPoll)
            dest.writeLong(mSessionListMaxPageForPull)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
                override fun createFromParcel(`in`: Parcel): Config {
                    return Config(`in`)
                }

                override fun newArray(size: Int): Array<Config?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ServiceContextConfig"

        /**
         * Converts seconds to milliseconds, e.g. 60 gives 60000; there is no overflow check.
         */
        private fun Long.toMillis(): Long = this * 1000

        /**
         * Builds a GetSDKConfReq carrying the app config and sends it to the get_sdk_conf
         * endpoint; the result is null when either the response or its sdkConf is absent.
         */
        private suspend fun fetchRemoteConfig(appConfig: AppConfig, requester: Requester): Config? {
            val request = GetSDKConfReq().apply {
                this.appConfig = appConfig
            }
            val result = requester.sendRequest<GetSDKConfReq, GetSDKConfRsp>(
                "comm_im.webapp.get_sdk_conf",
                request
            )
            val remote = result.response
            if (remote == null) {
                KimLog.warn(TAG, "fetchRemoteConfig error:$result")
                return null
            }
            val config = remote.sdkConf
            if (config == null) {
                KimLog.warn(TAG, "fetchRemoteConfig is null")
                return null
            }
            // Clamps the server values: durations are floored at 0 and page limits at 1, so a
            // remote -5 seconds becomes 0 and a page count of 0 becomes 1.
            return Config(
                mSyncNormalPollMinSec = max(0L, config.syncNormalPollMinSec),
                mSyncNormalPollMaxSec = max(0L, config.syncNormalPollMaxSec),

                mSyncChatPollMinSec = max(0L, config.syncChatPollMinSec),
                mSyncChatPollMaxSec = max(0L, config.syncChatPollMaxSec),

                mSessionListPollSec = max(0L, config.sessionListPollSec),
                mSessionListCdForRefreshTopSec = max(0L, config.sessionListRefreshTopSec),
                mSessionListCdForRefreshAllSec = max(0L, config.sessionListRefreshAllSec),

                mSessionListMaxPageForInit = max(1L, config.sessionListInitMaxPageNum),
                mSessionListMaxPageForExpo = max(1L, config.sessionListExpoMaxPageNum),
                mSessionListMaxPageForPoll = max(1L, config.sessionListPollMaxPageNum),
                mSessionListMaxPageForPull = max(1L, config.sessionListPullMaxPageNum),
            )
        }
    }
}
