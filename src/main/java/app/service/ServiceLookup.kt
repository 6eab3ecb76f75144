/*
 * Extensions on a service's KClass look up its implementation in ServiceLocator by Java class.
 * service and serviceOrDefault fall back to EmptyImplProvider's empty implementation when nothing
 * is registered, while serviceOrNull returns null.
 */
package app.service

import app.emptyimpl.EmptyImplProvider
import effect.EffectBinder
import effect.ServiceConfig
import kotlin.reflect.KClass

/** 获取服务实现，未注册时返回空实现 */
fun <T : EffectBinder<out ServiceConfig>> KClass<T>.service(): T = serviceOrDefault()

/** 获取已注册的服务实现，未注册时返回空实现 */
@Suppress("UNCHECKED_CAST")
fun <T : EffectBinder<out ServiceConfig>> KClass<T>.serviceOrDefault(): T {
    return serviceOrNull() ?: (EmptyImplProvider.getEmptyImpl(this.java) as T)
}

/** 获取已注册的服务实现，未注册时返回 null */
@Suppress("UNCHECKED_CAST")
fun <T : EffectBinder<out ServiceConfig>> KClass<T>.serviceOrNull(): T? {
    return ServiceLocator.getInstance().get(this.java) as T?
}
