/*
 * Runs a step-by-step setup conversation for one robot, identified by the injected robotId. Once
 * the robot info arrives, a completion flag picks one of three paths: the in-page conversation, an
 * external detail page, or the chat screen. In the conversation, the CreatePersonalityViewModel
 * emits view states that this fragment renders. Those states append messages, ask for a name or
 * nickname through a confirm dialog, or show an ice-breaking sheet. Each answer is sent back to
 * the view model, which emits the next state. Results from the detail page return through a
 * listener registered on EdenChatActivity, matched by CollectIdolRequestCode.
 */
package com.lordaren.karaoke_valmetia.module.chat.create.personality

import account.AccountManager
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Global
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.create.ICreateIdolService
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.ui.keyboard.IMEHelper
import com.lordaren.virtual.idol.android.R
import com.lordaren.karaoke_valmetia.databinding.EdenChatCreatePersonalityFragmentBinding
import com.lordaren.karaoke_valmetia.module.chat.EdenChatActivity
import com.lordaren.karaoke_valmetia.module.chat.EdenChatViewModel
import com.lordaren.karaoke_valmetia.module.chat.EdenChatViewModelFactory
import com.lordaren.karaoke_valmetia.module.chat.create.personality.dialog.CreatePersonalityDialogHelper
import com.lordaren.karaoke_valmetia.module.chat.create.personality.icebreaking.CreatePersonalityIceBreakingFragment
import com.lordaren.modular.common.base.util.ThreadUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import java.net.URLEncoder
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import valtetix.Answer
import repository.RobotAbstractRepository
import state.CreatePersonalityViewState
import toast.ToastUtil

@Route(path = "/chat/fragment/create/personality")
class CreatePersonalityFragment : BaseFragment() {

    /**
     * Filled in by the injection call in onViewCreated, so it stays 0 until then; both view model
     * factories and onStart read it.
     */
    @Autowired(name = "ROBOT_ID", required = true)
    @JvmField
    var robotId = 0L

    /**
     * Set on the first window focus so that requestRobotInfo is issued only once per fragment
     * instance.
     */
    private var hasRequestFocus = false
    private var imeHelper: IMEHelper? = null

    /**
     * The factories run lazily on first access, so they read robotId only after injection has set
     * it.
     */
    private val mViewModelRobot: EdenChatViewModel by viewModels { EdenChatViewModelFactory(0L, robotId) }
    private val mViewModel: CreatePersonalityViewModel by viewModels { CreatePersonalityViewModelFactory(robotId) }
    /**
     * Lazy because it needs viewBinding, which exists only after onCreateView.
     */
    private val messageAdapter by lazy {
        CreatePersonalityChatAdapter(viewBinding.edenChatList)
    }

    private lateinit var viewBinding: EdenChatCreatePersonalityFragmentBinding
    /**
     * Registered in onCreate and removed in onDestroy on a list held by EdenChatActivity, so the
     * activity can forward results while this fragment exists; only results carrying
     * CollectIdolRequestCode, sent by openIdolDetail, are handled.
     */
    private val activityResultListener = object : EdenChatActivity.ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            LogUtil.i(TAG, "onActivityResult requestCode=$requestCode")
            if (requestCode == CollectIdolRequestCode) {
                handleQuestCodeCallBack()
            }
        }
    }

    private val imeListener = object : IMEHelper.Listener {
        override fun onVisibilityChanged(show: Boolean) {
            if (show) {
                viewBinding.edenChatInputContent.requestFocus()
            }
        }

        /**
         * 高度变化
         */
        override fun onHeightChanged(
            show: Boolean,
            moveHeight: Int,
            imeHeight: Int,
            animHeight: Int
        ) {
            // Moves the name input row up by the current keyboard animation height, so the row
            // follows the keyboard as it slides in or out.
            val inputLayoutLp = viewBinding.llNameInput.layoutParams
            if (inputLayoutLp is ViewGroup.MarginLayoutParams) {
                inputLayoutLp.bottomMargin = animHeight
            }
            viewBinding.llNameInput.requestLayout()
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks this robot as the one being created each time the fragment becomes visible again.
        ICreateIdolService.get().setCreatingRobotId(robotId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注入参数
        g.a_2.c().e(this)

        // Must come after the injection above: it is the first access to mViewModelRobot, and that
        // access runs the factory that reads robotId.
        fetchRobotInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdenChatActivity.sActivityResultListeners.add(activityResultListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EdenChatActivity.sActivityResultListeners.remove(activityResultListener)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !hasRequestFocus) {
            hasRequestFocus = true
            // The robot info is requested only after the window first gains focus; results reach
            // the UI through the collector started in fetchRobotInfo.
            mViewModelRobot.requestRobotInfo()
        }
    }

    private fun fetchRobotInfo() {
        // Collection waits until the fragment is started, and null values are skipped, so
        // updateRobotUI only receives loaded info.
        lifecycleScope.launchWhenStarted {
            mViewModelRobot.robotInfo.collect { robotInfo ->
                if (robotInfo != null) {
                    updateRobotUI(robotInfo)
                }
            }
        }
    }

    private fun updateRobotUI(robotInfo: EdenChatViewModel.RobotInfo) {
        // A missing abstract counts as 0. Value 1 starts the in-page creation, 2 opens the
        // external detail page, and any other value, including 0, goes to the chat page.
        val notComplete = robotInfo.robotAbstract?.info?.stUgcAbs?.uNotComplete ?: 0L
        LogUtil.i(TAG, "updateRobotUI notComplete-> $notComplete")
        if (notComplete == 1L) {
            initCreatePersonalityView()
            // The collector must already be running when startCreate emits, so
            // initCreatePersonalityView is called first.
            mViewModel.startCreate()
            if (robotInfo.imageUrl.isNullOrEmpty()) {
                viewBinding.ivRobot.setImageSource(R.drawable.bg_chat_sessions)
            } else {
                viewBinding.ivRobot.setImageSource(robotInfo.imageUrl)
            }
            LogUtil.i(TAG, "updateRobotUI setImageSource-> ${robotInfo.imageUrl}")
        } else if (notComplete == 2L) {
            openIdolDetail()
        } else {
            toChatPage()
        }
    }

    private fun initCreatePersonalityView() {
        lifecycleScope.launch {
            mViewModel.viewStateFlow.collect { viewState ->
                handleViewState(viewState)
            }
        }

        // The listener always returns true, so the keyboard's action is consumed even when the
        // text is blank and no send is performed.
        viewBinding.edenChatInputContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!viewBinding.edenChatInputContent.text.isNullOrBlank()) {
                    viewBinding.edenChatInputSure.performClick()
                }
            }
            true
        }

        val activity = activity
        if (activity != null) {
            // Without an activity no helper is created, and showKeyboard and hideKeyboard then do
            // nothing.
            imeHelper = IMEHelper(activity, imeListener)
        }

        viewBinding.edenChatList.layoutManager = LinearLayoutManager(Global.getContext(), RecyclerView.VERTICAL, false)
        viewBinding.edenChatList.adapter = messageAdapter

        // Any relayout of the list, such as a new message or a keyboard resize, scrolls it back to
        // the last message.
        viewBinding.edenChatList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            messageAdapter.scrollToBottom()
        }

        viewBinding.edenChatInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button is enabled only for non-blank text; for example, "  " leaves it
                // disabled.
                viewBinding.edenChatInputSure.isEnabled = !s?.toString().isNullOrBlank()
            }
        })
    }

    private fun handleViewState(viewState: CreatePersonalityViewState) {
        LogUtil.i(TAG, "handleViewState() called with: viewState = $viewState")
        // Dispatches each emitted state to its handler; Toast and OpenIdolDetail need no further
        // UI setup.
        when (viewState) {
            is CreatePersonalityViewState.Toast -> {
                ToastUtil.show(viewState.message)
            }
            is CreatePersonalityViewState.ShowConversation -> {
                handleShowConversationViewState(viewState)
            }
            is CreatePersonalityViewState.InputName -> {
                handleInputNameState(viewState)
            }
            is CreatePersonalityViewState.OpenIdolDetail -> {
                openIdolDetail()
            }
            is CreatePersonalityViewState.InputIceBreaking -> {
                handleInputIceBreakingState(viewState)
            }
            is CreatePersonalityViewState.Complete -> {
                handleCompeteState(viewState)
            }
        }
    }

    private fun handleShowConversationViewState(viewState: CreatePersonalityViewState.ShowConversation) {
        LogUtil.i(TAG, "handleShowConversationViewState() called with: viewState = $viewState")
        hideKeyboard()
        // The input row is hidden before the message is added, so it does not stay open under a
        // message the view model is still sending.
        viewBinding.llNameInput.visibility = View.GONE
        messageAdapter.addMessage(viewState.message, viewState.extra)
    }

    private fun onMarginAnimationUpdate(layoutLp :ViewGroup.MarginLayoutParams ,
    animator: ValueAnimator
    ) {
        // Writes the animated value straight into the list's bottom margin; requestLayout is
        // needed because changing the params alone does not relayout the list.
        layoutLp.bottomMargin = animator.animatedValue as Int

        viewBinding.edenChatList.requestLayout()
    }
    /**
     * @param animation 默认动画
     * @param animationDuration 动画时长
     * */
    private fun animateBottomMargin(
        marginBottom: Int,
        animation: Boolean = true,
        animationDuration: Long = 300
    ) {
        // Animates the chat list's bottom margin from its current value to marginBottom, over 300
        // ms by default. Opening a dialog uses the dialog height plus 20 dp, which lifts the last
        // messages above it; closing the dialog uses 0. Layout params of another type are left
        // unchanged.
        val inputLayoutLp = viewBinding.edenChatList.layoutParams
        if (inputLayoutLp is ViewGroup.MarginLayoutParams) {
            if (animation) {
                // No target object is given, so the animator only produces integers between the
                // current and target margins, and the update listener applies them.
                ObjectAnimator.ofInt(inputLayoutLp.bottomMargin, marginBottom).apply {
                    duration = animationDuration
                    addUpdateListener { animator ->
                        onMarginAnimationUpdate(inputLayoutLp, animator)
                    }
                }.start()
            } else {
                inputLayoutLp.bottomMargin = marginBottom
                viewBinding.edenChatList.requestLayout()
            }
        }
    }

    private fun handleInputNameState(viewState: CreatePersonalityViewState.InputName) {
        LogUtil.i(TAG, "handleInputNameState() called with: viewState = $viewState")
        // Clearing the text first keeps a previous answer from being resubmitted. Assigning the
        // filters replaces any earlier ones, so the limit always matches this prompt's maxLength.
        viewBinding.edenChatInputContent.setText(null)
        viewBinding.edenChatInputContent.hint = viewState.hint
        viewBinding.edenChatInputContent.filters = arrayOf(InputFilter.LengthFilter(viewState.maxLength))

        viewBinding.llNameInput.visibility = View.VISIBLE
        showKeyboard()

        // The handler captures this viewState, so the branch below depends on the InputName
        // subtype most recently shown.
        ViewExtensions.onClick(viewBinding.edenChatInputSure) {
            // A null text ends the handler before the input row is hidden.
            val userInput = viewBinding.edenChatInputContent.text?.toString() ?: return@onClick
            viewBinding.llNameInput.visibility = View.GONE
            hideKeyboard()
            if (viewState is CreatePersonalityViewState.InputMyName) {
                activity?.let { ctx ->
                    val avatar =
                        IBasicUserInfoRepository.get().basicUserInfo.value?.avatarUrl
                            .orEmpty()
                    // The two callbacks submit the name differently: the first passes false for
                    // the gender argument and false as the final flag, the second passes the
                    // chosen gender and true. Both reset the list margin before dismissing.
                    CreatePersonalityDialogHelper.createConfirmMyNameDialog(
                        ctx,
                        userInput,
                        avatar,
                        null,
                        { dialog ->
                            animateBottomMargin(marginBottom = 0)
                            dialog.dismiss()
                            mViewModel.submitMyName(userInput, false, false)
                        },
                        { dialog, gender ->
                            animateBottomMargin(marginBottom = 0)
                            dialog.dismiss()
                            mViewModel.submitMyName(userInput, gender, true)
                        }).show()
                    // Lifts the chat list by the dialog's height plus 20 dp while the dialog is
                    // open.
                    animateBottomMargin(
                        marginBottom = Global.getResources()
                            .getDimensionPixelOffset(R.dimen.dialog_create_personality_confirm_my_name_and_gender) + ViewExtensions.dp2px(20)
                    )
                }
            } else if (viewState is CreatePersonalityViewState.InputNickname) {
                lifecycleScope.launch {
                    // Reads the latest cached robot info without waiting; a robot name that is not
                    // loaded yet is shown as an empty string.
                    val robotName = mViewModelRobot.robotInfo.value?.robotName
                    activity?.let { ctx ->
                        CreatePersonalityDialogHelper.createConfirmNicknameDialog(
                            ctx,
                            userInput,
                            robotName.orEmpty(),
                            { dialog ->
                                dialog.dismiss()
                                // The two nickname callbacks differ only in the boolean passed to
                                // submitNickname.
                                mViewModel.submitNickname(userInput, false)
                            },
                            { dialog ->
                                dialog.dismiss()
                                mViewModel.submitNickname(userInput, true)
                            }).show()
                    }
                }
            }
        }

    }

    private fun handleCompeteState(viewState: CreatePersonalityViewState.Complete) {
        LogUtil.i(TAG, "handleCompeteState() called with: viewState = $viewState")
        // With showDialog false, the flow goes straight to the conversation; otherwise it goes
        // there only after the user confirms the congratulation dialog.
        if (viewState.showDialog) {
            activity?.let { ctx ->
                val congratulationDialog = CreatePersonalityDialogHelper.createCongratulationDialog(ctx) {
                    it.dismiss()
                    gotoChat()
                }
                /*在dialog消失时动画返回初始位置*/
                congratulationDialog.setOnDismissListener {
                    // Restores the list margin on any dismissal, including the confirm button's
                    // own dismiss call.
                    onDialogDismiss()
                }
                congratulationDialog.show()
                /*动画改变位置*/
                animateBottomMargin(
                    marginBottom = Global.getResources()
                        .getDimensionPixelOffset(R.dimen.dialog_create_personality_ice_breaking_done) + ViewExtensions.dp2px(20)
                )
            }
        } else {
            gotoChat()
        }
    }

    private fun gotoChat() {
        LogUtil.i(TAG, "gotoChat() called")
        // Opens the conversation page for the current account and this robot. The robot name is
        // left empty, and FROM identifies this page as the caller.
        val bundle = Bundle()
        bundle.putLong(
            "HOST_UID",
            AccountManager.get().currentUid
        )
        bundle.putLong("ROBOT_ID", robotId)
        bundle.putString("ROBOT_NAME", "")
        bundle.putString("FROM", "CreatePersonality")
        startFragment("/chat/fragment/conversation", bundle, true)
    }

    private fun onDialogDismiss() {
        animateBottomMargin(marginBottom = 0)
    }


    /**
     * 破冰dialog
     */
    private fun handleInputIceBreakingState(viewState: CreatePersonalityViewState.InputIceBreaking) {
        LogUtil.i(TAG, "handleInputIceBreakingState() called with: viewState = $viewState")
        // Shown as a child of this fragment. Its answers are submitted with false as the first
        // argument once the sheet is dismissed.
        var iceBreakingFragment: CreatePersonalityIceBreakingFragment =
            CreatePersonalityIceBreakingFragment().apply {
                setOnDismissListener(object : CreatePersonalityIceBreakingFragment.OnDismissListener {
                    override fun onDismiss(iceBreakingRecords: List<Answer>) {
                        // Launched in this fragment's lifecycleScope, so the submission is
                        // cancelled if the fragment is destroyed first.
                        this@CreatePersonalityFragment.lifecycleScope.launch {
                            mViewModel.submitIceBreaking(false, iceBreakingRecords)
                        }
                    }
                })
                arguments = Bundle().apply {
                    putLong("ROBOT_ID", robotId)
                }
            }
        iceBreakingFragment.show(childFragmentManager, "CreatePersonalityIceBreakingFragment")
    }


    private fun openIdolDetail() {
        LogUtil.i(TAG, "setVitualIdolDetail")
        // URL-encodes the name so that spaces and non-ASCII text survive as a query parameter; for
        // example, "Ana Li" becomes "Ana+Li".
        val encodeString = URLEncoder.encode(mViewModel.createInfo.aiName, "UTF-8")
        // The route is opened with CollectIdolRequestCode, so its result returns through
        // activityResultListener to handleQuestCodeCallBack.
        g.a_2.c()
            .a("/evvivoModule/container")
            .withString(
                "jumpUrl",
                "https://web.example?evvivo=edit&r=%2Fdetail%2Fintro&source=chat&robotId=$robotId&aiName=$encodeString"
            )
            .navigation(activity, CollectIdolRequestCode)
    }

    /**
     * Re-fetches the robot abstract after the detail page returns. A null response, or any flag
     * other than 0 (including a missing one), closes this page; only 0 goes on to the chat page.
     */
    private fun handleQuestCodeCallBack() {
        lifecycleScope.launch {
            val rsp = RobotAbstractRepository.fetchRobotAbstract(robotId)
            if (rsp != null) {
                ThreadUtil.runOnUiThread {
                    if (rsp.info?.stUgcAbs?.uNotComplete != 0L) {
                        LogUtil.i(TAG, "it.info?.stUgcAbs?.uNotComplete != 0L")
                        finish()
                    } else {
                        toChatPage()
                    }
                }
            } else {
                LogUtil.i(TAG, "handleQuestCodeCallBack rsp is null")
                finish()
            }
        }
    }

    private fun toChatPage() {
        LogUtil.i(TAG, "tochatpage")
        // This page is finished before the chat is opened, so navigating back skips the creation
        // flow.
        finish()
        IChatService.get().openChat(
            AccountManager.get().currentUid,
            robotId, "CreatePersonalityFragment",
            false, ""
        )
    }


    private fun hideKeyboard() {
        LogUtil.i(TAG, "hideKeyboard() called")
        imeHelper?.hideSoftInput(viewBinding.edenChatInputContent)
    }

    private fun showKeyboard() {
        LogUtil.i(TAG, "showKeyboard() called")
        imeHelper?.showSoftInput(viewBinding.edenChatInputContent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private val views = mutableMapOf<Int, View>()

    fun clearViews() {
        views.clear()
    }
    /**
     * Gives every transaction started from this fragment fade in and fade out animations.
     */
    override fun beginTransaction(): FragmentTransaction {
        val trans = super.beginTransaction()
        // 设置 fade 转场动画
        trans.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out
        )
        return trans
    }
    override fun pageId(): String {
        return "CreatePersonality"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        viewBinding = EdenChatCreatePersonalityFragmentBinding.c(inflater, container, false)
        return viewBinding.root
    }

    companion object {
        const val TAG = "CreatePersonalityFragment"
        /**
         * Used both to start the detail page and to recognize its result, so the two must stay
         * equal.
         */
        const val CollectIdolRequestCode = 2
    }
}
