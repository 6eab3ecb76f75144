/*
 * Shows a welcome screen with a snapping, centre-zoomed robot list, a looping PAG animation and a
 * guide button. The current user-info state drives the guide text and picks which view-model fetch
 * runs. The view model's robot LiveData then fills the adapter. The animation is loaded and played
 * in onStart and stopped and freed in onStop. A guide click opens the creation dialog only through
 * the login service's runIfLoggedIn.
 */
package com.lordaren.karaoke_valmetia.module.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import reporting.ReportManager
import app.report3.ReportParams
import app.res3.StringIds
import app.resource.ViewIds
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.aigc.android.component.ui.recyclerview.layoutmanager.CenterZoomLinearLayoutManager
import com.lordaren.karaoke_valmetia.databinding.FragmentChatWelcomeBinding
import com.lordaren.karaoke_valmetia.module.session.ui.CreateAIAndGroupDialog
import com.lordaren.modular.component.framework.ui.BaseFragment
import org.libpag.PAGFile

class ChatWelcomeFragment : BaseFragment() {

    companion object

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var viewBinding: FragmentChatWelcomeBinding
    private val viewModel: ChatWelcomeViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so it outlives view recreation.
     */
    private val robotAdapter = RobotListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentChatWelcomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the not-logged-in exposure is reported each time the screen
        // returns while the user-info value is null.
        if (IBasicUserInfoRepository.getService().userInfoState().value == null) {
            ReportManager.getInstance().report("not_login_home#reads_all_module#null#exposure#113", ReportParams().build())
        }
    }

    override fun onStart() {
        super.onStart()
        playAnimation()
    }

    override fun onStop() {
        super.onStop()
        stopAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置居中缩放布局
        requireView().findViewById<RecyclerView>(ViewIds.robotListView)!!.layoutManager =
            object : CenterZoomLinearLayoutManager(
                context!!,
                speedFactor = 150f
            ) {

            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                // Attaching LinearSnapHelper sets the RecyclerView's onFlingListener, and
                // attaching again while one is set throws. The null check attaches it only once,
                // and only after items exist.
                if (state != null && requireView().findViewById<RecyclerView>(ViewIds.robotListView)!!.onFlingListener == null && state.itemCount > 0) {
                    // 设置居中
                    LinearSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(ViewIds.robotListView))
                }
            }
        }

        requireView().findViewById<RecyclerView>(ViewIds.robotListView)!!.adapter = robotAdapter
        viewModel.getRobotList().observe(viewLifecycleOwner) { robots ->
            if (robots.isNotEmpty()) {
                // Caps the list at seven items; for example, ten robots become the first seven.
                robotAdapter.submitList(if (robots.size > 7) robots.subList(0, 7) else robots)
                // Posting defers the scroll until after the current layout pass. The target is a
                // multiple of robots.size: with 7 robots, 2147483647 / 2 = 1073741823, / 7 =
                // 153391689, × 7 = 1073741823.
                viewBinding.robotListView?.post {
                    // 滚动到靠近中间的位置
                    viewBinding.robotListView?.scrollToPosition(
                        Int.MAX_VALUE / 2 / robots.size * robots.size
                    )
                }
            }
        }
        viewBinding.guideView.setDebouncedClickListener {
            IVILoginService.getService().runIfLoggedIn {
                context?.let {
                    CreateAIAndGroupDialog(context = it)
                        .show()
                }
            }
        }
        // Collection pauses below STARTED. Each emission resets the guide text and refetches:
        // fetchRobotList when logged out, fetchRobotListExport when logged in.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            IBasicUserInfoRepository.getService().userInfoState().collect { userInfo ->
                viewBinding.guideView.setText(
                    if (userInfo != null) StringIds.chat_welcome_generate else StringIds.chat_welcome_login
                )

                if (userInfo == null) {
                    viewModel.fetchRobotList()
                } else {
                    viewModel.fetchRobotListExport()
                }
            }
        }
    }

    //动画
    private val animationFile = "welcome.pag"

    /**
     * # 助手动画
     */
    private fun playAnimation() {
        try {
            viewBinding.pagView?.apply {
                // The composition is reloaded from assets on every start. In PAG, a repeat count
                // of 0 loops forever. Any exception is logged, not rethrown, so the screen stays
                // up without the animation.
                setComposition(PAGFile.Load(AppContext.get().assets, animationFile))
                setRepeatCount(0)
                setScaleMode(1)
                play()
            }
        } catch (e: Exception) {
            LogUtil.i("ChatWelcomeFragment", "playAnimation error: ${e.message}")
        }
    }

    private fun stopAnimation() {
        // Frees the cache after stopping; the next onStart builds a fresh composition.
        viewBinding.pagView?.stop()
        viewBinding.pagView?.freeCache()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun pageId() = "ChatWelcome"
}
