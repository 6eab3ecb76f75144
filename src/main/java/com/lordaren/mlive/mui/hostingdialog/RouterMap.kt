/*
 * A process-wide registry mapping tag strings to Params, each holding a class name and a group
 * string that defaults to empty. init merges entries into the map, with a repeated key replacing
 * the earlier entry. get and getClass read the map and return null for unknown or null tags.
 */
package com.lordaren.mlive.mui.hostingdialog

import androidx.annotation.Keep
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * 路由映射
 */
@Keep
object RouterMap {

    @Keep
    class Params {
        private val className: String
        private var group = ""

        constructor(className: String, group: String) {
            this.className = className
            this.group = group
        }

        constructor(className: String) {
            this.className = className
        }

        fun getClassName() = className

        fun getGroup() = group

        fun setGroup(group: String) {
            this.group = group
        }

        override fun toString(): String {
            return "Params{ 'className='" + className + ", 'group='" + group + "}"
        }
    }

    private val mClassMap = HashMap<String, Params>()

    override fun toString(): String {
        return "RouterMap{" +
                "map=" + "{" +
                mClassMap +
                "}" +
                "}"
    }

    /**
     * JvmStatic lets Java callers use RouterMap.init without going through INSTANCE.
     */
    @JvmStatic
    fun init(map: HashMap<String, Params>) {
        mClassMap.putAll(map)
    }

    fun get(tag: String?): Params? {
        return mClassMap[tag]
    }

    fun getClass(tag: String?): String? {
        return mClassMap[tag]?.getClassName()
    }
}
