package com.lordaren.aigc.android.common.base

/**
 * Replaces every `$name` placeholder in [url] with the matching value from [data];
 * placeholders without an entry are left unchanged.
 */
fun String.fillUrlTemplate(url: String, data: Map<String, String>): String {
    // Keys are letters and underscores only: with id=7, "a/$id_x" looks up "id_x", not "id".
    return url.replace(Regex("\\$([a-zA-Z_]+)")) { matchResult ->
        val key = matchResult.groups[1]?.value
        if (key != null && data.containsKey(key)) {
            data[key] ?: ""
        } else {
            matchResult.value
        }
    }
}
