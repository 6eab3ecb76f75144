/*
 * Keeps one InternalService per auth key in a weakly referenced cache, returning a live cached one
 * or building a new one whose removal callback drops its own entry. Push payloads arrive as base64
 * text, are decoded once and passed to each cached service with a matching uid. Global holds one
 * current service: init must run before instance is read, and switching to a different service
 * disposes the old one first.
 */
package com.lordaren.lib_base_im

import android.app.Application
import app.support.Logger
import app.support.Requester
import com.lordaren.lib_base_im.contract.KIMAuthInfo
import com.lordaren.lib_base_im.contract.KIMOptions
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.internal.InternalService
import com.lordaren.lib_base_im.utils.ExtensionUtil
import taltalix.IMPushData
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import fenvatra.ConvertUtil
import fenvatra.KimLog

object KIM {
    /**
     * Entries hold weak references, so a collected service leaves its entry in place until
     * removeCacheService drops it.
     */
    private val serviceCache: MutableMap<String, WeakReference<InternalService>> = mutableMapOf()

    @Synchronized
    private fun getCachedService(key: String): KIMService? {
        val value = serviceCache[key]?.get()

        // A collected or disposed service counts as absent, which makes getService build a fresh
        // one.
        return if (value == null || value.isDisposed()) {
            null
        } else {
            value
        }
    }

    @Synchronized
    fun getService(
        application: Application,
        authInfo: KIMAuthInfo,
        requester: Requester,
        options: KIMOptions,
    ): KIMService {
        // Services are keyed only by authKey, so a later call with the same key gets the cached
        // service and its requester and options go unused.
        val key = authInfo.authKey
        val entityValue = getCachedService(key)

        if (entityValue != null) {
            KimLog.instance.info(TAG, "getService with cache")

            return entityValue
        }

        val value = InternalService(
            ServiceContext(application, authInfo, requester, options)
        ) {
            // Callback handed to InternalService; it removes the cache entry under the service's
            // getKey().
            removeCacheService(it)
        }
        // Overwrites any stale entry left under the same key.
        serviceCache[key] = WeakReference(value)

        KimLog.instance.info(TAG, "getService with generate")

        return value
    }

    @Synchronized
    fun onPushReceived(data: String) {
        // Skips decoding when no service has been created.
        if (serviceCache.isEmpty()) {
            KimLog.instance.info("SDK", "onPushReceived cancel with empty service")

            return
        }
        val pbPushData = ConvertUtil.base64ToJceStruct(
            IMPushData::class.java, data
        )

        // A null result means the base64 text did not decode into IMPushData.
        if (pbPushData == null) {
            KimLog.instance.warn("SDK", "onPushReceived invalid data")

            return
        }

        val data2Uid = pbPushData.uid
        // Runs under the KIM lock; collected references are skipped.
        serviceCache.forEach { entry ->
            val serviceValue = entry.value.get()

            serviceValue?.also {
                if (it.uid == data2Uid) {
                    it.handlePush(pbPushData)
                }
            }
        }
    }

    @Synchronized
    private fun removeCacheService(service: KIMService) {
        val key = service.getKey()
        // Yields the removed WeakReference, or null if the key was already gone.
        val value = serviceCache.remove(key)

        KimLog.instance.info(TAG, "removeCacheService: key=$key, value=$value")
    }

    /**
     * Swaps the KimLog sink, so this log line already goes through the new proxy.
     */
    fun setLogProxy(proxy: Logger) {
        val kimLog = KimLog.instance

        kimLog.setLogger(proxy)
        kimLog.info(TAG, "setLogProxy proxy=$proxy")
    }

    object Global {
        /**
         * Null before init and after dispose.
         */
        private var currentService: KIMService? = null
        val instance: KIMService
            @Synchronized get() {
                val value = currentService ?: throw IllegalAccessException(
                    "You must before call init method."
                )

                if (value.isDisposed()) {
                    throw IllegalStateException("Current service is disposed.")
                }

                return value
            }

        @Synchronized
        fun init(
            application: Application,
            authInfo: KIMAuthInfo,
            requester: Requester,
            options: KIMOptions,
        ) {
            val newService = getService(application, authInfo, requester, options)

            val oldService = currentService
            // Re-init with the same authKey returns the same cached service and keeps it; disposal
            // here does not wait.
            if (oldService != null && oldService != newService) {
                dispose()
            }

            currentService = newService
        }

        /**
         * @param isWait 是否等待结果
         */
        @Synchronized
        fun dispose(isWait: Boolean = false) {
            currentService?.also {
                val deferred = it.disposeAsync()

                // With isWait the caller blocks until disposal ends, and a failure is logged
                // instead of thrown.
                if (isWait) {
                    runBlocking {
                        with(ExtensionUtil) { deferred.tryAwait { ex ->
                            KimLog.instance.error("SDK", "dispose error:${ex.message}")
                        } }
                    }
                }
            }

            // Cleared even when disposal is still running.
            currentService = null
        }
    }

    private const val TAG = "KIM"
}
