/*
 * Builds usage limits from a global Long preference made by spOfGlobalLong with key and maxUses;
 * the Boolean form wraps the Long one, and defaults maxUses to 1.
 */
package app.media.util

import app.download.PrefProperty
import app.download.spOfGlobalLong

fun limitOfGlobalSharedPrefsBoolean(key: String, maxUses: Long = 1): UsageLimit<Boolean> =
    wrapBooleanLimit(limitOfGlobalSharedPrefsLong(key, maxUses))

fun limitOfGlobalSharedPrefsLong(key: String, maxUses: Long): UsageLimit<Long> =
    wrapSharedPrefValue(spOfGlobalLong(key, maxUses))


// util helpers
fun wrapSharedPrefValue(value: PrefProperty<Long>): UsageLimit<Long> = LongUsageLimit(value)
fun wrapBooleanLimit(value: UsageLimit<Long>): UsageLimit<Boolean> = BooleanUsageLimit(value)
