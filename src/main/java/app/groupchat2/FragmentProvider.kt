/*
 * Contract for any component that supplies a BaseFragment on request.
 */
package app.groupchat2

import com.lordaren.modular.component.framework.ui.BaseFragment

interface FragmentProvider {
    fun getFragment(): BaseFragment
}
