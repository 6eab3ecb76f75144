/*
 * These are null-safe string checks: null counts as empty and blank, and " " is blank but not
 * empty.
 */
package com.lordaren.modular.common.base.util

object StringUtils2 {
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value == null || value.isEmpty()

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value == null || value.isBlank()
}
