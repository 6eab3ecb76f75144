/*
 * Executor whose execute() first injects the postcard's extras into this object's fields and then
 * calls executeAfterInject, so subclasses see the fields already populated.
 */
package com.lordaren.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

abstract class InjectableExecutor : Injectable(), IExecutor {

    lateinit var initContext: Context

    override fun execute(context: Context?, postcard: Postcard) {
        injectWith(postcard)
        executeAfterInject(context, postcard)
    }

    abstract fun executeAfterInject(context: Context?, postcard: Postcard)

    override fun init(context: Context) {
        initContext = context
    }
}
