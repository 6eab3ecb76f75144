// Stand-in for the Kuikly UI framework: `by observable(..)` and `by observableList()`.
package com.tencent.kuikly.core.reactive.handler

import com.tencent.kuikly.core.reactive.ReactiveObserver
import com.tencent.kuikly.core.reactive.collection.ObservableList
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value.also { ReactiveObserver.notifyRead(this) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == value && value !is Collection<*>) return
        this.value = value
        ReactiveObserver.notifyChanged(this)
    }
}

fun <T> observable(init: T): ReadWriteProperty<Any?, T> = ObservableProperty(init)

/** Assigning the property replaces the list's contents, so a vfor reading it follows the change. */
fun <T> observableList(): ReadWriteProperty<Any?, ObservableList<T>> = object : ReadWriteProperty<Any?, ObservableList<T>> {
    private val list = ObservableList<T>()

    override fun getValue(thisRef: Any?, property: KProperty<*>) = list

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ObservableList<T>) {
        if (value === list) return
        val items = value.toList()
        list.clear()
        list.addAll(items)
    }
}
