/*
 * Returns a placeholder implementation of any interface. The placeholder is built once per class
 * name as a dynamic proxy and cached in emptyImpls, so later requests for the same interface get
 * the same proxy. Each call on the proxy only logs and returns a default value: zero, false or
 * null.
 */
package app.emptyimpl

import com.tencent.component.utils.LogUtil
import java.lang.reflect.Proxy

object EmptyImplProvider {

    fun <T> getEmptyImpl(clazz: Class<T>): T {
        // The cache key is the class name, so two same-named classes from different class loaders
        // share one entry.
        var emptyImpl = emptyImpls[clazz.name]
        if (emptyImpl == null) {
            LogUtil.e("ComponentEmptyImpl", "emptyImpl clazz:${clazz.name}")
            // clazz must be an interface, because Proxy.newProxyInstance throws
            // IllegalArgumentException for a class.
            emptyImpl = Proxy.newProxyInstance(
                clazz.classLoader, arrayOf<Class<*>>(clazz)
            ) { proxy, method, args ->
                LogUtil.d(
                    "ComponentEmptyImpl",
                    "${clazz.canonicalName}.${method.name} not found, use empty impl"
                )
                // Primitive return types get a zero of the matching type, because a proxy
                // returning null for a primitive throws NullPointerException on unboxing. For
                // example, an int method yields 0, a boolean method yields false and a String
                // method yields null.
                val returnType = method.returnType
                // 当返回基本数据类型时，返回与该类型相符的 0
                when {
                    (returnType == Integer.TYPE) -> 0
                    (returnType == Long::class.javaPrimitiveType) -> 0L
                    (returnType == java.lang.Byte.TYPE) -> 0.toByte()
                    (returnType == java.lang.Short.TYPE) -> 0.toShort()
                    (returnType == Character.TYPE) -> '\u0000'
                    (returnType == java.lang.Float.TYPE) -> 0f
                    (returnType == java.lang.Double.TYPE) -> 0.0
                    (returnType == Boolean::class.javaPrimitiveType) -> false // 当返回布尔数据类型时
                    else -> null // 当返回对象引用时返回null
                }
            }
            // The proxy is stored after creation, so only the first request for a name writes the
            // error log line.
            emptyImpls[clazz.name] = emptyImpl
        }
        return emptyImpl as T
    }

    @JvmField
    val emptyImpls: MutableMap<String, Any> = LinkedHashMap<String, Any>()
}
