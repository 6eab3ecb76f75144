/*
 * Ignores the given ids and always returns an empty list, whatever the input.
 */
package com.lordaren.lib_base_im.contract

internal suspend fun loadEmptyIds(list: List<Long>): List<Long> {
    return emptyList()
}
