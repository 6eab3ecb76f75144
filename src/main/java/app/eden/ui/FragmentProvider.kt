/*
 * Exposes a BaseFragment to code that needs the hosting fragment.
 */
package app.eden.ui

import com.lordaren.modular.component.framework.ui.BaseFragment

interface FragmentProvider {
    val fragment2: BaseFragment
}
