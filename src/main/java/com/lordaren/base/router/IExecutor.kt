/*
 * Router provider contract for handlers that act on a postcard with an optional context.
 */
package com.lordaren.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider

interface IExecutor : IProvider {
    fun execute(context: Context?, postcard: Postcard)

    override fun init(context: Context)
}
