package com.lordaren.karaoke_valmetia.module.chat

import androidx.fragment.app.Fragment

/**
 * Fragment producer for view model delegation
 * Provides the current fragment instance for view model operations
 */
internal class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
