/*
 * Fragment that inflates the session layout and passes that view, together with its host activity,
 * to EdenCommonSessionUI. It also publishes itself through a static field so other code can reach
 * the page via getInstance. That reference is set in onCreate and cleared in onDestroy.
 */
package com.lordaren.karaoke_valmetia.module.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.karaoke_valmetia.module.session.ui.EdenCommonSessionUI
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.resource.LayoutIds

class EdenSessionFragment : BaseFragment() {

    companion object {

        const val sessionPageId = "eden_session"

        /**
         * Holds the most recently created fragment. It is null before the first onCreate and after
         * onDestroy, so getInstance callers must handle null.
         */
        private var instance: BaseFragment? = null

        fun getInstance(): BaseFragment? {
            return instance
        }
    }

    private var rootView: View? = null
    private var commonSessionUI: EdenCommonSessionUI? = null

    /**
     * Cleared in onDestroyView so cached views do not outlive the hierarchy they came from.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun pageId(): String {
        return sessionPageId
    }

    /**
     * Always reports the back press as handled. The event goes to the activity only when it is
     * neither finishing nor destroyed; with no activity attached, nothing happens.
     */
    override fun onBackPressed(): Boolean {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                it.onBackPressed()
            }
        }
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            LayoutIds.eden_session_fragment,
            container,
            false
        )
        this.rootView = rootView
        // commonSessionUI is created only when the fragment is attached to an activity; otherwise
        // it stays null.
        activity?.let {
            rootView?.let { session ->
                commonSessionUI = EdenCommonSessionUI(it, session)
            }
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()

        instance = null
    }

    override fun onResume() {
        super.onResume()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
