// Stand-in for the Kuikly UI framework: `by observable(..)` and `by observableList()`.
package com.tencent.kuikly.core.reactive.handler

import com.tencent.kuikly.core.reactive.ReactiveObserver
import com.tencent.kuikly.core.reactive.collection.ObservableList
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == value && value !is Collection<*>) return
        this.value = value
        ReactiveObserver.notifyChanged()
    }
}

fun <T> observable(init: T): ReadWriteProperty<Any?, T> = ObservableProperty(init)

fun <T> observableList(): ReadOnlyProperty<Any?, ObservableList<T>> {
    val list = ObservableList<T>()
    return ReadOnlyProperty { _, _ -> list }
}
