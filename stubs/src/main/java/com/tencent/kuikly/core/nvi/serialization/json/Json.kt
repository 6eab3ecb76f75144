// Stand-in for the Kuikly UI framework: its JSON types, handed on to org.json.
package com.tencent.kuikly.core.nvi.serialization.json

class JSONException(message: String?) : RuntimeException(message)

class JSONObject internal constructor(internal val raw: org.json.JSONObject) {
    constructor() : this(org.json.JSONObject())
    constructor(json: String) : this(parse(json))
    constructor(map: Map<*, *>) : this(org.json.JSONObject(map.mapKeys { it.key.toString() }.mapValues { unwrap(it.value) }))

    fun put(key: String, value: Any?): JSONObject { raw.put(key, unwrap(value)); return this }
    fun has(key: String) = raw.has(key)
    fun remove(key: String): Any? = raw.remove(key)
    fun keys(): Iterator<String> = raw.keys()
    fun keySet(): Set<String> = raw.keys().asSequence().toSet()
    fun length() = raw.length()
    fun opt(key: String): Any? = wrap(raw.opt(key))
    fun optString(key: String, fallback: String = ""): String = raw.optString(key, fallback)
    fun optInt(key: String, fallback: Int = 0): Int = raw.optInt(key, fallback)
    fun optLong(key: String, fallback: Long = 0L): Long = raw.optLong(key, fallback)
    fun optDouble(key: String, fallback: Double = 0.0): Double = raw.optDouble(key, fallback)
    fun optBoolean(key: String, fallback: Boolean = false): Boolean = raw.optBoolean(key, fallback)
    fun optJSONObject(key: String): JSONObject? = raw.optJSONObject(key)?.let { JSONObject(it) }
    fun optJSONArray(key: String): JSONArray? = raw.optJSONArray(key)?.let { JSONArray(it) }
    fun getString(key: String): String = guard { raw.getString(key) }
    fun getInt(key: String): Int = guard { raw.getInt(key) }
    fun getLong(key: String): Long = guard { raw.getLong(key) }
    fun getJSONObject(key: String): JSONObject = JSONObject(guard { raw.getJSONObject(key) })
    fun getJSONArray(key: String): JSONArray = JSONArray(guard { raw.getJSONArray(key) })
    fun toMap(): MutableMap<String, Any?> = keySet().associateWithTo(LinkedHashMap()) { opt(it) }
    override fun toString(): String = raw.toString()

    companion object {
        private fun parse(json: String): org.json.JSONObject =
            try { org.json.JSONObject(json) } catch (e: org.json.JSONException) { throw JSONException(e.message) }
    }
}

class JSONArray internal constructor(internal val raw: org.json.JSONArray) {
    constructor() : this(org.json.JSONArray())
    constructor(json: String) : this(
        try { org.json.JSONArray(json) } catch (e: org.json.JSONException) { throw JSONException(e.message) }
    )

    fun put(value: Any?): JSONArray { raw.put(unwrap(value)); return this }
    fun length() = raw.length()
    fun opt(index: Int): Any? = wrap(raw.opt(index))
    fun optString(index: Int, fallback: String = ""): String = raw.optString(index, fallback)
    fun optInt(index: Int, fallback: Int = 0): Int = raw.optInt(index, fallback)
    fun optLong(index: Int, fallback: Long = 0L): Long = raw.optLong(index, fallback)
    fun optBoolean(index: Int, fallback: Boolean = false): Boolean = raw.optBoolean(index, fallback)
    fun optJSONObject(index: Int): JSONObject? = raw.optJSONObject(index)?.let { JSONObject(it.toString()) }
    fun optJSONArray(index: Int): JSONArray? = raw.optJSONArray(index)?.let { JSONArray(it) }
    fun toList(): List<Any?> = (0 until length()).map { opt(it) }
    override fun toString(): String = raw.toString()
}

internal fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> value.raw
    is JSONArray -> value.raw
    is Map<*, *> -> JSONObject(value).raw
    is Collection<*> -> org.json.JSONArray(value.map { unwrap(it) })
    null -> org.json.JSONObject.NULL
    else -> value
}

internal fun wrap(value: Any?): Any? = when (value) {
    is org.json.JSONObject -> JSONObject(value.toString())
    is org.json.JSONArray -> JSONArray(value)
    org.json.JSONObject.NULL -> null
    else -> value
}

private inline fun <T> guard(block: () -> T): T =
    try { block() } catch (e: org.json.JSONException) { throw JSONException(e.message) }
