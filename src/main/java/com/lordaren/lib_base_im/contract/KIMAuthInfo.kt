/*
 * Holds the settings an IM client authenticates with: app id, app key, host uid, optional qImei,
 * language, extra configs and environment. All values are fixed at construction and read through
 * getters. authKey is built once from some of these fields, while equals and hashCode compare all
 * seven.
 */
package com.lordaren.lib_base_im.contract

import java.util.Locale

class KIMAuthInfo(
    private val appId: String,
    private val appKey: String,
    private val hostUid: Long,

    private val qImei: String = "",

    /**
     * 默认语言，取自 Locale.getDefault()
     */
    private val language: String = Locale.getDefault().language,

    private val extConfigs: Map<String, String> = emptyMap(),
    private val environment: Environment = Environment.PRODUCTION,
) {

    fun getAppId(): String {
        return appId
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getHostUid(): Long {
        return hostUid
    }

    fun getQImei(): String {
        return qImei
    }

    /**
     * Uses the hash codes of appId and appKey, not the strings, and leaves out qImei, language and
     * extConfigs, so unequal instances can share a key; e.g. appId "a", appKey "b", uid 5 and
     * TESTING give "97_98_5_1".
     */
    val authKey: String =
        "${appId.hashCode()}_${appKey.hashCode()}_${hostUid}_${environment.value}"

    fun getLanguage2(): String {
        return language
    }

    fun getExtConfigs(): Map<String, String> {
        return extConfigs
    }

    /**
     * value is the number written at the end of authKey.
     */
    enum class Environment(val value: Int) {

        PRODUCTION(0),
        TESTING(1);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KIMAuthInfo) return false

        if (appId != other.appId) return false
        if (appKey != other.appKey) return false
        if (hostUid != other.hostUid) return false
        if (qImei != other.qImei) return false
        if (language != other.language) return false
        if (extConfigs != other.extConfigs) return false
        if (environment != other.environment) return false

        return true
    }

    /**
     * Mixes the same seven fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + hostUid.hashCode()
        result = 31 * result + qImei.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + extConfigs.hashCode()
        result = 31 * result + environment.hashCode()
        return result
    }

    override fun toString(): String {
        return "KIMAuthInfo(mAppId=$appId, mAppKey=$appKey, mHostUid=$hostUid, mQImei=$qImei, mLanguage=$language, mExtConfigs=$extConfigs, mEnvironment=$environment)"
    }
}
