/*
 * Reads ARouter's route tables by reflection; each getter fetches the named static Warehouse field
 * afresh and casts it unchecked.
 */
package router

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * ARouter's loaded route tables. ARouter keeps them in its package-private Warehouse.
 */
internal object RouteTable {
    private val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")

    @Suppress("UNCHECKED_CAST")
    val routes: Map<String, RouteMeta>
        get() = table("routes") as Map<String, RouteMeta>

    @Suppress("UNCHECKED_CAST")
    val groupsIndex: Map<String, Class<out IRouteGroup>>
        get() = table("groupsIndex") as Map<String, Class<out IRouteGroup>>

    /**
     * isAccessible is needed because Warehouse is package-private; get(null) reads a static field,
     * and an unknown name throws NoSuchFieldException.
     */
    private fun table(name: String): Any? =
        warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null)
}
