/*
 * Hands out three shared Gson instances that differ only in whether nulls are written and whether
 * HTML is escaped. Each one is built on first access through createGson. All of them send
 * primitive int values through IntTypeAdapter.
 */
package com.lordaren.aigc.android.component.knative.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import util.IntTypeAdapter

object GsonProvider {
    private val GSON by lazy { createGson(true, false) }
    private val GSON_DISABLE_HTML_ESCAPING by lazy { createGson(true, true) }
    /**
     * Nulls are left out of the output, and HTML escaping stays on, which is Gson's default.
     */
    private val GSON_NO_SERIALIZE_NULLS by lazy { createGson(false, false) }

    private fun createGson(
        serializeNulls: Boolean,
        disableHtmlEscaping: Boolean
    ): Gson {
        val builder = GsonBuilder()

        if (serializeNulls) {
            builder.serializeNulls()
        }

        if (disableHtmlEscaping) {
            builder.disableHtmlEscaping()
        }

        // The adapter is bound to the primitive int class only. Fields that map to boxed Integer,
        // such as Kotlin Int?, do not match it.
        builder.registerTypeAdapter(
            Int::class.javaPrimitiveType,
            IntTypeAdapter()
        )

        return builder.create()
    }

    val gson: Gson
        get() = GSON

    val gsonNoSerializeNulls: Gson
        get() = GSON_NO_SERIALIZE_NULLS

    val gsonDisableHtmlEscaping: Gson
        get() = GSON_DISABLE_HTML_ESCAPING
}
