package com.lordaren.aigc.android.component.knative.extension

import o6.e_2
import o6.f_2
import util.IntTypeAdapter

object GsonProvider {
    /**
     * Each instance is built once, on first access, and then reused.
     */
    private val GSON by lazy { createGson(true, true) }
    private val GSON_DISABLE_HTML_ESCAPING by lazy { createGson(true, true) }
    private val GSON_NO_SERIALIZE_NULLS by lazy { createGson(false, false) }

    /**
     * The two flags only choose which optional builder calls run; the Int adapter is registered in
     * every instance.
     */
    private fun createGson(
        serializeNulls: Boolean,
        disableHtmlEscaping: Boolean
    ): e_2 {
        val builder = f_2()

        if (serializeNulls) {
            builder.g()
        }

        if (disableHtmlEscaping) {
            builder.c()
        }

        builder.e(
            Int::class.javaPrimitiveType,
            IntTypeAdapter()
        )

        return builder.b()
    }

    fun getGson(): e_2 {
        return GSON
    }

    fun getGsonNoSerializeNulls(): e_2 {
        return GSON_NO_SERIALIZE_NULLS
    }
}
