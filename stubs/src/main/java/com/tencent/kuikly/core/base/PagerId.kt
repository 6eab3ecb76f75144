// Stand-in for the Kuikly UI framework: the pager id every view, attr and module carries.
package com.tencent.kuikly.core.base

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface IPagerId {
    var pagerId: String
}

/** A per-pager lazy value: creator runs once for each pager id. */
class PagerIdLazyImpl<T>(private val creator: (pagerId: String) -> T) : ReadOnlyProperty<IPagerId, T> {
    private val values = HashMap<String, T>()

    override fun getValue(thisRef: IPagerId, property: KProperty<*>): T =
        values.getOrPut(thisRef.pagerId) { creator(thisRef.pagerId) }
}
