/*
 * Hosts a single child screen in fl_root, chosen by the view model's loggedIn flow. True shows the
 * session fragment, false shows the welcome fragment, and null leaves the current child as it is.
 * The flow is collected from onCreate, and each non-null emission replaces the child with a fresh
 * instance. Each resume sends an exposure report.
 */
package com.lordaren.karaoke_valmetia.module.facade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.report3.ReportParams
import app.resource.LayoutIds
import app.resource.ViewIds
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.session.EdenSessionFragment
import com.lordaren.karaoke_valmetia.module.welcome.ChatWelcomeFragment
import com.lordaren.modular.component.framework.ui.BaseFragment
import kotlinx.coroutines.launch
import reporting.ReportManager

class ChatFacadeFragment : BaseFragment() {

    override fun pageId(): String = "ChatFacade"

    companion object

    /**
     * The factory is given this fragment to build the view model.
     */
    private val viewModel: ChatFacadeViewModel by viewModels {
        ChatFacadeViewModelFactory(this)
    }

    private lateinit var mRootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collection is tied to the lifecycle scope, so it runs until the fragment is
        // destroyed, including while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.loggedIn.collect {
                LogUtil.i("ChatFacadeFragment", "viewModel.showChatSessionUI $it")
                // Null means the login state is not known yet, so nothing is shown.
                if (it != null) {
                    if (it) {
                        showChildFragment(EdenSessionFragment())
                    } else {
                        showChildFragment(ChatWelcomeFragment())
                    }
                }
            }
        }
    }

    fun showChildFragment(fragment: BaseFragment) {
        val supportFragmentManager = childFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes the current child, so only one child is ever shown. The same value
        // emitted twice rebuilds the child.
        transaction.replace(ViewIds.fl_root, fragment)
        // Allowing state loss lets emissions that arrive after the state was saved still commit.
        // Such a commit may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mRootView = inflater.inflate(LayoutIds.fragment_chat_facade, container, false)
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including returns from other screens, not just the first
        // display.
        ReportManager.getInstance().report("chat_tab#reads_all_module#null#exposure#113",
            ReportParams().build()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
