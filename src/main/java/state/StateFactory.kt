/*
 * A provider whose get returns a new, member-less DefaultState on every call.
 */
package state

import host.ActivityHostApi
import provider.Provider2

class StateFactory : Provider2<ActivityHostApi> {

    override fun get(): ActivityHostApi {
        return DefaultState()
    }

    class DefaultState : ActivityHostApi
}
