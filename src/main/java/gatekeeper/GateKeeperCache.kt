/*
 * Stores gate lists per app id in nested concurrent maps keyed by gate name; setGateKeepers swaps
 * in an app's whole set at once.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {
    private val appGateKeepers: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> = ConcurrentHashMap()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Null for an unknown app id; list order follows the map, not the input.
        return appGateKeepers[appId]?.map { it.value }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gatekeeperMap = ConcurrentHashMap<String, GateKeeper>()

        // A later duplicate name overwrites the earlier entry.
        gateKeeperList.forEach { gateKeeper ->
            gatekeeperMap[gateKeeper.name] = gateKeeper
        }

        appGateKeepers[appId] = gatekeeperMap
    }
}
