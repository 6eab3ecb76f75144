/*
 * Builds the chat input bar: a text field or voice recorder, a send button, and an expandable
 * function area that shows one of three panels (emoji, inspiration replies, or a grid of entrance
 * items) or follows the soft keyboard's height. setup must be called after construction; it stores
 * the fragment, presenter and listener, creates the IME helper, hooks the outside-touch view and
 * calls initViewPager, which collects entrance configuration and refreshes the pager, gift icon,
 * voice/video shortcuts and red dot. Icon clicks go through switchPanel to a toggle method that
 * either closes everything through closeInputPanel or expands the container, hides the other
 * panels and uses the dark background with a 6dp bottom margin. Text leaves through sendInputText
 * or an inspiration item, both calling presenter.sendText with SendFrom.NORMAL.
 */
package com.lordaren.karaoke_valmetia.module.chat.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.common.base.fillUrlTemplate
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.ui.keyboard.IMEHelper
import com.lordaren.virtual.idol.android.R
import com.lordaren.karaoke_valmetia.module.chat.SendFrom
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.EdenChatViewModel
import com.lordaren.karaoke_valmetia.module.chat.views.inputpanel.InspireAdapter
import com.lordaren.karaoke_valmetia.module.chat.views.inputpanel.PanelAdapter
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatEmotionPanelView
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatInputFunctionContainerView
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatInputVoiceView
import com.lordaren.modular.common.base.util.DimensionUtils
import com.lordaren.modular.common.base.util.StringUtils2 as StringUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.webview.KaraWebViewHelper
import app.wns.WnsConfig
import kk.design.KKEditText
import kk.design.KKImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import language.LanguageUtil
import app.download.createPref
import alravo.ChatEntranceItem
import fenlatra.PanelButton
import app.widget.text.MaxLengthTextWatcher
import toast.ToastUtil

class EdenChatInputView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    /**
     * Installed by setup on an outside view, so a touch there closes the input panels.
     */
    private val closeInputTouchListener: OnTouchListener = OnTouchListener { v, event -> onInputTouch(v, event) }

    /**
     * Set by setup; stays null until then, as do presenter and expandedListener.
     */
    private var fragment: BaseFragment? = null
    private var presenter: EdenChatPresenter? = null
    private var expandedListener: ExpandedListener? = null

    private val functionContainer: EdenChatInputFunctionContainerView
    private val inputContainer: View
    private val inputContainerBg: View
    private val voiceModeIcon: KKImageView
    private val voiceModeClickField: View
    private val inputVoiceView: EdenChatInputVoiceView
    val mInputText: KKEditText
    private val editViewBackground: View
    private val giftPanelIcon: ConstraintLayout
    private val sendButton: View
    private val functionMoreContainer: View
    private val functionMoreViewPager: ViewPager
    private val functionMoreIcon: KKImageView
    private val redDotView: View
    private val inspireIcon: KKImageView
    private val voiceIcon: KKImageView
    private val videoIcon: KKImageView
    private val emojiIcon: KKImageView
    private val emotionPanel: EdenChatEmotionPanelView
    private val inspireContainer: View
    private val inspireRecyclerView: RecyclerView
    private val inspireLoading: ProgressBar
    private val quickContainer: View
    private val quickSubContainer: ConstraintLayout


    // 面板入口按钮
    private var chatEntranceList: List<ChatEntranceItem>? = null

    //键盘高度变化监听
    private var imeHelper: IMEHelper? = null

    // 左侧面板礼物处理的按钮
    private var leftPanel: PanelButton? = null
    /**
     * Field used by the video and voice shortcut clicks; setup assigns it after initViewPager,
     * which gets the same lambda as a parameter for the pager grid.
     */
    private var onPanelItemClick: ((ChatEntranceItem) -> Unit)? = null
    private var viewModel: EdenChatViewModel? = null
    /**
     * Fragment whose lifecycleScope runs the inspiration collector; set in initViewPager.
     */
    private var lifecycleFragment: BaseFragment? = null
    /**
     * Current inspiration collector, cancelled before a new one starts so only one writes the
     * recycler adapter.
     */
    private var inspireJob: Job? = null

    /**
     * Receives onCloseInput after a touch on the outside view has closed the panels.
     */
    var mEdenChatInputViewCallBack: CallBack? = null


    /**
     * Builds the gift panel address from the left panel button's schema and the robot's gender and
     * id. Nullable values go through Kotlin's toString, so a missing robot info puts the text
     * "null" into the map. Returns null when no left panel or schema is set.
     */
    private fun getGiftPanelUrl(): String? {
        val url = leftPanel?.button?.schema
        val pars = mutableMapOf<String, String>()
        pars["robot_gender"] = presenter?.mViewModel?.robotInfoFlow?.value?.rsp?.info?.robotGender.toString()
        pars["robot_id"] = presenter?.mViewModel?.robotInfoFlow?.value?.rsp?.info?.robotID.toString()
        return url?.fillUrlTemplate(url, pars)
    }

    /**
     * Backed by the send button's visibility; showing it also calls hideRedDot, which records the
     * red dot as clicked.
     */
    private var mSendBtnVisible: Boolean
        get() = sendButton.visibility == View.VISIBLE
        set(value) {
            if (value) {
                sendButton.visibility = View.VISIBLE
                hideRedDot()
            } else {
                sendButton.visibility = View.GONE
            }

        }

    /**
     * Moves the whole bar up or down by changing the quick container's bottom margin; callers use
     * 26dp when closed and 6dp when a panel or the keyboard is open.
     */
    private fun setInputContainerMargin(marginBottom: Int) {
        val layoutParams = quickContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, marginBottom)
        quickContainer.layoutParams = layoutParams
    }

    init {
        inflate(context, R.layout.valmetia_input_layout, this)

        functionContainer =
            findViewById(R.id.valmetia_input_function_container)

        inputContainer = findViewById(R.id.valmetia_input_container)

        inputContainerBg = findViewById(R.id.valmetia_input_container_bg)

        voiceModeIcon = findViewById(R.id.valmetia_voice_mode_change)

        voiceModeClickField = findViewById(R.id.valmetia_voice_mode_change_click_field)

        inputVoiceView = findViewById(R.id.valmetia_input_voice)

        mInputText = findViewById(R.id.valmetia_input_text)
        // Hint comes from the app-wide resources rather than this view's context.
        mInputText.hint = AppContext.getResources().getString(R.string.input_send_message)
        editViewBackground = findViewById(R.id.edit_view_background)
        giftPanelIcon = findViewById(R.id.valmetia_gift_panel_icon)

        sendButton = findViewById(R.id.valmetia_input_send)

        // Bound with a limit of 300; the first lambda shows the over-limit toast, and the trailing
        // one enables the send button for non-empty text and re-measures the field so it can grow.
        MaxLengthTextWatcher.bind(mInputText, 300, {
            ToastUtil.show(AppContext.getResources().getString(R.string.input_exceed_max_limit))
        }) {
            sendButton.isEnabled = it.isNotEmpty()
            mInputText.requestLayout()
        }

        functionMoreContainer = findViewById(R.id.valmetia_function_more_container)

        functionMoreViewPager = findViewById(R.id.valmetia_function_more_viewpager)

        functionMoreIcon = findViewById(R.id.valmetia_input_function_more)

        redDotView = findViewById(R.id.ic_function_red_dot)

        inspireIcon = findViewById(R.id.valmetia_input_function_inspire)

        voiceIcon = findViewById(R.id.valmetia_input_function_voice)

        videoIcon = findViewById(R.id.valmetia_input_function_video)

        emojiIcon = findViewById(R.id.valmetia_input_function_emoji)

        emotionPanel = findViewById(R.id.valmetia_function_emotion)

        inspireContainer = findViewById(R.id.valmetia_function_inspire_container)

        inspireRecyclerView = findViewById(R.id.valmetia_function_inspire_container_rv)

        inspireLoading = findViewById(R.id.valmetia_function_inspire_loading)

        quickContainer = findViewById(R.id.valmetia_input_function_quick_container)

        quickSubContainer = findViewById(R.id.valmetia_input_function_quick_sub_container)

        // Runs last, after every findViewById, because the listeners touch nearly all of these
        // views.
        initListeners()

    }


    /**
     * Recomputes the red dot, then shows the video shortcut for entrance type 5 and the voice
     * shortcut for type 3. The item is stored as a tag keyed by the icon's own id, which the click
     * handlers read back. Icons are only made visible here, never hidden again.
     */
    fun bindEntranceItems() {
        showRedDot()
        chatEntranceList?.forEach { item ->
            if (item.type == 5L) {
                ViewExtensions.visible(videoIcon)
                videoIcon.setTag(videoIcon.id, item)
                videoIcon.setOnClickListener(::onVideoEntranceClick)
            }
            if (item.type == 3L) {
                ViewExtensions.visible(voiceIcon)
                voiceIcon.setTag(voiceIcon.id, item)
                voiceIcon.setOnClickListener(::onVoiceEntranceClick)
            }
        }
    }


    /**
     * Wires clicks and text changes once, from init; setup must still run before sending or panel
     * switching has a presenter and view model.
     */
    fun initListeners() {
        voiceModeIcon.setOnClickListener {
            onVoiceModeClick(it)
        }

        voiceModeClickField.setOnClickListener {
            toggleKeyboardMode()
        }

        mInputText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        // Keeps the send button and the emoji panel's send state in step with the text. For null
        // s, s?.isEmpty() is null and null != true is true, so null counts as non-empty.
        mInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mSendBtnVisible = s?.isEmpty() != true
                emotionPanel.setSendEnabled(s?.isEmpty() != true)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        sendButton.setOnClickListener {
            onSendClick(it)
        }

        emotionPanel.bindEditText(mInputText)

        emojiIcon.setOnClickListener {
            onEmojiClick(it)
        }

        functionMoreIcon.setOnClickListener {
            onMoreClick(it)
        }

        // When expanded, the gift icon takes a transparent background; on collapse the panel icons
        // return to their unselected images and the gift icon gets its solid background. The state
        // is then passed on to the outer listener.
        functionContainer.setExpandedListener {
            LogUtil.i(TAG, "isExpanded $it")
            if (it) {
                giftPanelIcon.setBackgroundResource(R.drawable.bg_chat_gift_icon_transparent)
            } else {
                refreshPanelIcons()
                giftPanelIcon.setBackgroundResource(R.drawable.bg_chat_gift_icon_bg)
            }
            expandedListener?.onExpandedChanged(it)
        }

        WnsConfig.getInt("SwitchConfig", "VIChatInspirationIsOpen", 0)

        inspireIcon.setOnClickListener {
            onInspireClick(it)
        }

        giftPanelIcon.setOnClickListener {
            onGiftPanelClick(it)
        }

        // Vertical list for inspiration replies; its adapter is set later when inspiration data
        // arrives.
        inspireRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }


    }

    /**
     * Read and written through the delegate returned by createPref, with key "hasclickRedDot" and
     * default false; once true, showRedDot keeps the dot hidden.
     */
    var hasClickRedDot: Boolean by createPref("hasclickRedDot", false)

    fun initViewPager(
        fragment: BaseFragment,
        mViewModel: EdenChatViewModel?, onPanelItemClick: ((ChatEntranceItem) -> Unit)?
    ) {
        viewModel = mViewModel

        // The pager reports a single page, so every entrance item goes into the grid at position
        // 0. The page count worked out from groups of eight is only logged: with 10 items, pages =
        // 1, lastPageItems = 8 - 10 = -2, so size = 2 is logged while 1 is returned.
        functionMoreViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                val pages = (chatEntranceList?.size ?: 1) / 8
                val lastPageItems = pages * 8 - (chatEntranceList?.size ?: 0)
                val size = if (lastPageItems < 0) pages + 1 else pages
                LogUtil.i(TAG, "size=$size")
                return 1
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(context)
                // Four-column grid of entrance buttons.
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                container.addView(
                    recyclerView,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                chatEntranceList?.let { items ->
                    val chatEntranceItems: List<ChatEntranceItem> = if (!LanguageUtil.isChineseLanguage()) {
                        items.filter {
                            it.type != 10L
                        }
                    } else {
                        items
                    }
                    recyclerView.adapter =
                        PanelAdapter(
                            chatEntranceItems,
                            position,
                            false
                        ) { onPanelItemClick?.invoke(it) }
                } ?: let {
                    recyclerView.adapter = null
                }
                return recyclerView
            }

            override fun isViewFromObject(view: View, `object`: Any) = view == `object`

            // POSITION_NONE makes notifyDataSetChanged destroy and re-create the page, so a new
            // entrance list rebuilds the grid.
            override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

        }
        lifecycleFragment = fragment
        // Collects while the fragment is at least started. Each emission replaces the entrance
        // list and left panel, shows the gift icon only when show equals 1, rebuilds the pager and
        // rebinds the shortcuts and red dot.
        fragment.lifecycleScope.launchWhenStarted {
            mViewModel?.chatEntranceConfFlow?.collect { rsp ->
                chatEntranceList = rsp?.confList
                leftPanel = rsp?.leftPanel
                setGiftIconVisible(rsp?.leftPanel?.show == 1L)
                LogUtil.i(TAG, "show:${rsp?.leftPanel?.show}")
                (functionMoreViewPager.adapter as PagerAdapter).notifyDataSetChanged()
                bindEntranceItems()
            }
        }

    }


    /**
     * Caps the function area at the last known keyboard height; with no IME helper this passes
     * null.
     */
    fun updateInputMaxHeight() {
        functionContainer.setMaxHeight(imeHelper?.imeHeight)
    }

    private fun onVideoEntranceClick(view: View) {
        // Reads back the item tagged in bindEntranceItems; the cast expects that binding to have
        // run.
        onPanelItemClick?.invoke(videoIcon.getTag(videoIcon.id) as ChatEntranceItem)
    }

    private fun onVoiceEntranceClick(view: View) {
        onPanelItemClick?.invoke(voiceIcon.getTag(voiceIcon.id) as ChatEntranceItem)
    }


    @Suppress("UNUSED_PARAMETER")
    private fun onVoiceModeClick(view: View) {
        toggleKeyboardMode()
    }

    /**
     * Compares only the low byte, the IME action bits, so SEND or DONE sends even when option
     * flags are set. It returns true for every action, so the event is always consumed.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId.and(0xff) == EditorInfo.IME_ACTION_SEND.and(0xff)
            || actionId.and(0xff) == EditorInfo.IME_ACTION_DONE.and(0xff)
        ) {
            sendInputText()
        }
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSendClick(view: View) {
        sendInputText()
    }

    private fun onEmojiClick(view: View) {
        // The text panel type opens the emoji panel through toggleVoiceMode.
        switchPanel(PANEL_TYPE_TEXT)
    }

    private fun onMoreClick(view: View) {
        switchPanel(PANEL_TYPE_MORE)
    }

    /**
     * Reads the remote switch on each click; only value 1 opens the inspiration panel, otherwise a
     * toast says the feature is unavailable.
     */
    private fun onInspireClick(view: View) {
        if (WnsConfig.getInt(
                "SwitchConfig",
                "VIChatInspirationIsOpen",
                0
            ) == 1
        ) {
            switchPanel(PANEL_TYPE_INSPIRE)
        } else {
            ToastUtil.show(AppContext.getResources().getString(R.string.unsupport_now))
        }
    }

    /**
     * Acts only on ACTION_DOWN and returns false, so the touched view still handles the gesture
     * itself.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onInputTouch(view: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            closeInputPanel()
            mEdenChatInputViewCallBack?.onCloseInput()
        }
        return false
    }

    /**
     * Closes the panels first only when the entrance grid is open. The web page opens only when
     * getGiftPanelUrl returns a non-empty address.
     */
    private fun onGiftPanelClick(view: View) {
        if (functionMoreContainer.visibility == View.VISIBLE) {
            closeInputPanel()
        }
        val url = getGiftPanelUrl()
        if (!StringUtils.isEmpty(url)) {
            KaraWebViewHelper.startWebView(url)
        }
    }

    /**
     * Entry point for the host fragment. The IME helper is created only when the fragment's
     * activity is a ComponentActivity; otherwise mImeVisible reads false and its setter does
     * nothing.
     */
    fun setup(
        fragment: BaseFragment,
        presenter: EdenChatPresenter,
        listener: ExpandedListener,
        closeInputTouchView: View,
        mViewModel: EdenChatViewModel?, onPanelItemClick: ((ChatEntranceItem) -> Unit)?
    ) {
        this.fragment = fragment
        this.presenter = presenter
        this.expandedListener = listener

        inputVoiceView.bindPresenter(presenter)

        (fragment.activity as? ComponentActivity)?.let { activity ->
            imeHelper = IMEHelper(
                activity,
                IMEListener()
            )
            updateInputMaxHeight()
        }

        closeInputTouchView.setOnTouchListener(closeInputTouchListener)

        initViewPager(fragment, mViewModel, onPanelItemClick)
        this.onPanelItemClick = onPanelItemClick
    }

    /**
     * True when the text field is shown; setting it swaps the field and the voice recorder and
     * flips the mode icon to the other mode.
     */
    var mIsInputModeForText: Boolean
        get() = mInputText.visibility == View.VISIBLE
        set(value) {
            if (value) {
                inputVoiceView.visibility = View.GONE
                mInputText.visibility = View.VISIBLE
                voiceModeIcon.setImageSource(R.drawable.ic_input_voice)
            } else {
                inputVoiceView.visibility = View.VISIBLE
                mInputText.visibility = View.GONE
                voiceModeIcon.setImageSource(R.drawable.ic_input_keyboard)
            }
        }

    /**
     * Delegates to the IME helper, keyed on the text field.
     */
    var mImeVisible: Boolean
        get() = imeHelper?.isImeVisible ?: false
        set(value) {
            if (value) {
                imeHelper?.showIme(mInputText)
            } else {
                imeHelper?.hideIme(mInputText)
            }
        }

    /**
     * Records the last chosen panel type; choosing the same type twice resets it to -1.
     */
    private var selectedPanelType = -1

    /**
     * Resets the three panel icons to unselected; callers set the selected image afterwards.
     */
    fun refreshPanelIcons() {
        functionMoreIcon.setImageSource(R.drawable.valmetia_panel_plus)
        emojiIcon.setImageSource(R.drawable.valmetia_panel_emoji)
        inspireIcon.setImageSource(R.drawable.valmetia_panel_inspire)
    }

    /**
     * Returns the bar to its resting state: focus is cleared before the keyboard is hidden, all
     * three panels are hidden, the container collapses, and the backgrounds and 26dp margin match
     * the closed look.
     */
    fun closeInputPanel() {
        LogUtil.i(TAG, "close input panel")
        if (mImeVisible) {
            mInputText.clearFocus()
            mImeVisible = false
        }
        ViewExtensions.gone(emotionPanel)
        ViewExtensions.gone(functionMoreContainer)
        ViewExtensions.gone(inspireContainer)
        functionContainer.collapse()
        inputContainerBg.setBackgroundResource(R.drawable.bg_chat_input_panel_transparent)
        editViewBackground.setBackgroundResource(R.drawable.bg_chat_input_text_black)
        setInputContainerMargin(ViewExtensions.dpToPx((26).toFloat(), null))

    }


    /**
     * The field's start margin is 66dp with the gift icon and 20dp without it, leaving room for
     * the icon.
     */
    fun setGiftIconVisible(show: Boolean) {
        LogUtil.i(TAG, "show:$show")
        if (show) {
            ViewExtensions.visible(giftPanelIcon)
            (editViewBackground.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                marginStart = DimensionUtils.dp2px(AppContext.getContext(), 66f)
            }?.let {
                editViewBackground.layoutParams = it
            }
        } else {
            ViewExtensions.gone(giftPanelIcon)
            (editViewBackground.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                marginStart = DimensionUtils.dp2px(AppContext.getContext(), 20f)
            }?.let {
                editViewBackground.layoutParams = it
            }
        }
    }

    fun hideRedDot() {
        LogUtil.i(TAG, "hideRedDot ")
        redDotView.visibility = View.GONE
        hasClickRedDot = true
    }

    /**
     * Shows the dot only when some entrance item has badgetVisiblity 1 and the dot has not been
     * clicked; a null list leaves the dot as it was.
     */
    fun showRedDot() {
        LogUtil.i(TAG, "showRedDot ")
        chatEntranceList?.let { list ->
            val isRedDotShow = list.any { item ->
                item.badgetVisiblity == 1L
            }
            if (isRedDotShow && !hasClickRedDot) {
                redDotView.visibility = View.VISIBLE
            } else {
                redDotView.visibility = View.GONE
            }
        }
    }

    /**
     * Empty text shows a toast; otherwise the text goes to the presenter and the field is cleared,
     * which hides the send button through the text watcher.
     */
    fun sendInputText() {
        val text = mInputText.text
        when {
            text.isNullOrEmpty() -> {
                ToastUtil.show(AppContext.getResources().getString(R.string.empty_input))
            }
            else -> {
                presenter?.sendText(text.toString(), SendFrom.NORMAL)
                mInputText.setText("")
            }
        }
    }

    /**
     * Toggles the emoji panel. Opening it switches to text mode, focuses the field, expands the
     * container, hides the other panels and the keyboard, and uses the 6dp margin with the dark
     * background.
     */
    fun toggleVoiceMode() {
        if (emotionPanel.visibility == View.VISIBLE) {
            emotionPanel.visibility = View.GONE
            closeInputPanel()
            emojiIcon.setImageSource(R.drawable.valmetia_panel_emoji)
        } else {
            mIsInputModeForText = true
            emojiIcon.setImageSource(R.drawable.valmetia_panel_emoji_selected)
            mInputText.requestFocus()
            functionContainer.expand()
            ViewExtensions.gone(functionMoreContainer)
            ViewExtensions.gone(inspireContainer)
            emotionPanel.visibility = View.VISIBLE
            mImeVisible = false
            setInputContainerMargin(ViewExtensions.dpToPx((6).toFloat(), null))
            inputContainerBg.setBackgroundResource(R.drawable.bg_chat_input_panel_black)
        }
    }

    /**
     * Flips between text and voice input; text mode raises the keyboard, voice mode hides it and
     * collapses the container.
     */
    fun toggleKeyboardMode() {
        emotionPanel.visibility = View.GONE
        mIsInputModeForText = !mIsInputModeForText
        if (mIsInputModeForText) {
            mImeVisible = true
        } else {
            mImeVisible = false
            functionContainer.collapse()
        }
    }

    /**
     * Always ends in text mode with the keyboard raised and the emoji panel hidden.
     */
    fun switchToTextMode() {
        emotionPanel.visibility = View.GONE
        mIsInputModeForText = true
        if (mIsInputModeForText) {
            mImeVisible = true
        } else {
            mImeVisible = false
            functionContainer.collapse()
        }
    }


    /**
     * Opening shows the loading spinner and hides the list until the collector's first emission
     * sets an InspireAdapter whose clicks send the reply. The collector is launched before
     * getChatInspireData is requested.
     */
    fun toggleInspirePanel() {
        if (inspireContainer.visibility == View.VISIBLE) {
            ViewExtensions.gone(inspireContainer)
            closeInputPanel()
            inspireIcon.setImageSource(R.drawable.valmetia_panel_inspire)
        } else {
            ViewExtensions.visible(inspireContainer)
            ViewExtensions.gone(inspireRecyclerView)
            inspireJob?.cancel()
            inspireJob = lifecycleFragment?.lifecycleScope?.launch {
                viewModel?.inspirationFlow?.collect {
                    ViewExtensions.visible(inspireRecyclerView)
                    ViewExtensions.gone(inspireLoading)
                    inspireRecyclerView.adapter =
                        InspireAdapter(it?.userReplyList) { text ->
                            presenter?.sendText(text, SendFrom.NORMAL)
                        }
                }
            }
            ViewExtensions.visible(inspireLoading)
            inspireIcon.setImageSource(R.drawable.valmetia_panel_inspire_selected)
            functionContainer.expand()
            setInputContainerMargin(ViewExtensions.dpToPx((6).toFloat(), null))
            ViewExtensions.gone(functionMoreContainer)
            ViewExtensions.gone(emotionPanel)
            inputContainerBg.setBackgroundResource(R.drawable.bg_chat_input_panel_black)
            viewModel?.getChatInspireData()
        }
    }

    /**
     * Opening the entrance grid also hides the keyboard and the other panels and clears the red
     * dot; closing goes through closeInputPanel.
     */
    fun togglePlusPanel() {
        if (functionMoreContainer.visibility == View.VISIBLE) {
            ViewExtensions.gone(functionMoreContainer)
            closeInputPanel()
            functionMoreIcon.setImageSource(R.drawable.valmetia_panel_plus)
        } else {
            functionMoreContainer.visibility = View.VISIBLE
            functionMoreIcon.setImageSource(R.drawable.valmetia_panel_pluse_close)
            functionContainer.expand()
            ViewExtensions.gone(inspireContainer)
            ViewExtensions.gone(emotionPanel)
            mImeVisible = false
            setInputContainerMargin(ViewExtensions.dpToPx((6).toFloat(), null))
            inputContainerBg.setBackgroundResource(R.drawable.bg_chat_input_panel_black)
            //红点隐藏
            hideRedDot()
        }
    }

    fun switchPanel(type: Int) {

        // Example: type 2 selected twice gives 2, then -1; the toggle below still runs both times.
        selectedPanelType = if (selectedPanelType == type) -1 else type

        refreshPanelIcons()
        when (type) {
            PANEL_TYPE_INSPIRE -> {
                toggleInspirePanel()
            }

            PANEL_TYPE_TEXT -> {
                toggleVoiceMode()
            }

            PANEL_TYPE_MORE -> {
                togglePlusPanel()
            }
        }

    }

    /**
     * PANEL_TYPE_TEXT selects the emoji panel; PANEL_TYPE_MORE selects the entrance grid.
     */
    companion object {
        const val PANEL_TYPE_INSPIRE = 0
        const val PANEL_TYPE_TEXT = 1
        private const val PANEL_TYPE_MORE = 2
        private const val TAG = "EdenChatInputView"
    }

    /**
     * Keeps the function area in step with the soft keyboard.
     */
    inner class IMEListener : IMEHelper.ImeListener {
        override fun onImeHeightChanged(
            visible: Boolean,
            fromHeight: Int,
            toHeight: Int,
            curHeight: Int,
        ) {
            LogUtil.i(
                TAG,
                "onIMEHeightChanged,visible=$visible fromHeight=$fromHeight curHeight=$curHeight"
            )
            // A rising keyboard resets the panel icons, since no panel stays selected behind it.
            if (visible) refreshPanelIcons()
            val panelVisible = emotionPanel.visibility == View.VISIBLE
            // While the emoji panel is shown, the container keeps its own height instead of
            // following the keyboard.
            if (!panelVisible) {
                functionContainer.updateHeight(curHeight, toHeight)
            }
        }

        /**
         * On show, the max height is refreshed, the emoji panel is hidden and the field takes
         * focus, with the dark panel, white field and 6dp margin. On hide, the field turns black
         * and the margin returns to 26dp.
         */
        override fun onImeVisibilityChanged(visible: Boolean) {
            LogUtil.i(TAG, "onIMEStateChanged,visible=$visible ")
            if (visible) {
                updateInputMaxHeight()
                emotionPanel.visibility = View.GONE
                mInputText.requestFocus()
            }
            if (visible) {
                inputContainerBg.setBackgroundResource(R.drawable.bg_chat_input_panel_black)
                editViewBackground.setBackgroundResource(R.drawable.bg_chat_input_text_white)
                setInputContainerMargin(ViewExtensions.dpToPx((6).toFloat(), null))
            } else {
                editViewBackground.setBackgroundResource(R.drawable.bg_chat_input_text_black)
                setInputContainerMargin(ViewExtensions.dpToPx((26).toFloat(), null))
            }

        }
    }

    /**
     * Notified each time the function area expands or collapses.
     */
    interface ExpandedListener {
        fun onExpandedChanged(isExpanded: Boolean)
    }

    /**
     * Notified after an outside touch has closed the input panels.
     */
    interface CallBack {
        fun onCloseInput()
    }

}
