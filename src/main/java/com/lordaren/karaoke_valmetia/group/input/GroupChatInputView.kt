/*
 * Builds the group chat input bar and switches it among text, voice, emoji, inspiration and
 * more-functions states. The host calls bindFragment first, which creates the IME helper, builds
 * the more-functions pager and starts collecting entrance configuration. EntranceConfCollector
 * writes that configuration back into chatEntranceList and leftPanel, then asks for the pager and
 * buttons to be rebuilt. Panel icons route through selectPanel to one toggle method, and closing
 * any panel goes through closeInputPanel, which hides all panels, collapses the function container
 * and restores the 26dp bottom margin. Mentions are tracked in atList next to the text and are
 * used up by sendInput, the backspace handler or clearing.
 */
package com.lordaren.karaoke_valmetia.group.input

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
import com.lordaren.virtual.idol.android.R
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dp
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide as gone
import com.lordaren.aigc.android.component.extensions.ViewExtensions.makeInvisible as invisible
import com.lordaren.aigc.android.component.extensions.ViewExtensions.show as visible
import com.lordaren.aigc.android.component.ui.keyboard.IMEHelper
import com.lordaren.karaoke_valmetia.group.GroupChatViewModel
import com.lordaren.karaoke_valmetia.group.chatlist.GroupChatPresenter
import com.lordaren.karaoke_valmetia.group.chatlist.views.GroupAIMemberAdapter
import com.lordaren.karaoke_valmetia.group.chatlist.views.GroupMemberDialog
import com.lordaren.karaoke_valmetia.module.chat.views.inputpanel.PanelAdapter
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatEmotionPanelView
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatInputFunctionContainerView
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.virtual.idol.android.R as ComponentR
import app.wns.WnsConfig
import dravivik.GroupMemberBaseInfo
import kk.design.KKEditText
import kk.design.KKImageView
import mention.AtItem
import app.download.createPref
import alravo.ChatEntranceItem
import fenlatra.PanelButton
import reporting.ReportManager
import app.report3.ReportParams
import com.lordaren.virtual.idol.android.R as ResourceR
import app.widget.text.MaxLengthTextWatcher
import toast.ToastUtil

class GroupChatInputView(context: Context, attributes: AttributeSet?) :
        LinearLayout(context, attributes) {

    companion object {
        private const val TAG = "EdenChatInputView"
    }

    interface ExpandedListener {
        fun onExpandedChanged(isExpanded: Boolean)
    }

    /**
     * Entrance items from the latest configuration. This is null until the first emission, and the
     * pager, bindEntranceButtons and showRedDot read it.
     */
    internal var chatEntranceList : List<ChatEntranceItem>? = null
    private var presenter: GroupChatPresenter? = null

    private var imeHelper: IMEHelper? = null
    private var baseFragment: BaseFragment? = null
    private var expandedListener: ExpandedListener? = null
    /**
     * Mentions inserted into the text, in insertion order. sendInput turns them into a uid list,
     * and the backspace handler removes the one whose name ends the text.
     */
    private val atList = arrayListOf<AtItem>()
    private var selectedType = -1
    /**
     * Panel-item callback used by the video and voice buttons. It is set after initViewPager,
     * which captures the same lambda as its own parameter.
     */
    private var onPanelItemClick: ((ChatEntranceItem) -> Unit)? = null

    /**
     * This must run before the findViewById initializers below. Kotlin runs property initializers
     * and init blocks in declaration order, and the views exist only after inflation.
     */
    init {
        inflate(context, R.layout.group_chat_input_layout, this)
    }

    private val functionContainer =
        findViewById<EdenChatInputFunctionContainerView>(R.id.valmetia_input_function_container)
    private val inputContainer =
        findViewById<View>(R.id.valmetia_input_container)
    private val inputContainerBg =
        findViewById<View>(R.id.valmetia_input_container_bg)
    private val voiceModeChange =
            findViewById<KKImageView>(R.id.valmetia_voice_mode_change)
    private val voiceModeChangeClickField =
        findViewById<View>(R.id.valmetia_voice_mode_change_click_field)
    private val inputVoice =
            findViewById<GroupChatInputVoiceView>(R.id.valmetia_input_voice)
    val mInputText: KKEditText = findViewById(R.id.valmetia_input_text)
    private val editViewBackground= findViewById<View>(R.id.edit_view_background)
    private val deleteMuteArea = findViewById<View>(R.id.delete_mute_area)
    private val topAiList =
        findViewById<RecyclerView>(R.id.group_chat_input_top_ai_list)
    private val sendBtn = findViewById<View>(R.id.valmetia_input_send)
    private val functionMoreContainer =
            findViewById<View>(R.id.valmetia_function_more_container)
    internal val functionMoreViewPager = findViewById<ViewPager>(R.id.valmetia_function_more_viewpager)
    private val functionMore =
            findViewById<KKImageView>(R.id.valmetia_input_function_more)

    private val redDot = findViewById<View>(R.id.ic_function_red_dot)

    private val functionInspire = findViewById<KKImageView>(R.id.valmetia_input_function_inspire)
    private val functionVoice = findViewById<KKImageView>(R.id.valmetia_input_function_voice)
    private val functionVideo = findViewById<KKImageView>(R.id.valmetia_input_function_video)
    private val functionEmoji =
            findViewById<KKImageView>(R.id.valmetia_input_function_emoji)
    private val emotionPanel = findViewById<EdenChatEmotionPanelView>(R.id.valmetia_function_emotion)
    private val inspireContainer =
            findViewById<View>(R.id.valmetia_function_inspire_container)
    private val inspireRecycler = findViewById<RecyclerView>(R.id.valmetia_function_inspire_container_rv)
    private val inspireLoading = findViewById<ProgressBar>(R.id.valmetia_function_inspire_loading)
    private val quickContainer = findViewById<View>(R.id.valmetia_input_function_quick_container)
    private val quickSubContainer =
            findViewById<ConstraintLayout>(R.id.valmetia_input_function_quick_sub_container)

    var mEdenChatInputViewCallBack: InputViewCallback? = null
    /**
     * Delegated to createPref under key "hasclickRedDot", default false. Once hideRedDot sets it,
     * showRedDot keeps the dot hidden even when entries carry a badge.
     */
    var hasClickRedDot: Boolean by createPref("hasclickRedDot", false)

    internal var leftPanel: PanelButton? = null;
    private var viewModel: GroupChatViewModel? = null
    private var pagerFragment: BaseFragment? = null

    /**
     * Showing the send button also calls hideRedDot, so the first non-empty text marks the red dot
     * as clicked.
     */
    private var mSendBtnVisible: Boolean
        get() = sendBtn.visibility == VISIBLE
        set(value) {
            if (value) {
                sendBtn.visibility = VISIBLE
                hideRedDot()
            } else {
                sendBtn.visibility = GONE
            }
        }

    /**
     * Reads false and ignores writes while imeHelper is null, that is before bindFragment or when
     * the fragment's activity is not a ComponentActivity.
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
     * Text and voice input are exclusive. The edit text's visibility is the stored state, and the
     * toggle icon swaps between the two drawables with it.
     */
    var mIsInputModeForText: Boolean
        get() = mInputText.visibility == VISIBLE
        set(value) {
            if (value) {
                inputVoice.visibility = GONE
                mInputText.visibility = VISIBLE
                voiceModeChange.setImageSource(R.drawable.icon_group_chat_voice)
            } else {
                inputVoice.visibility = VISIBLE
                mInputText.visibility = GONE
                voiceModeChange.setImageSource(ComponentR.drawable.ic_input_keyboard)
            }
        }

    /**
     * Attached to the host's close-input view. On a press it closes every panel and notifies the
     * callback. Returning false lets the touch go on to that view's own handling.
     */
    private val touchListener = OnTouchListener { _, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            closeInputPanel()
            mEdenChatInputViewCallBack?.onInputTouched()
        }
        false
    }

    /**
     * Declared after the view fields because it uses them. Text beyond 300 characters shows a
     * toast, and the second callback enables send only for non-empty text.
     */
    init {
        MaxLengthTextWatcher.bind(mInputText, 300, {
            ToastUtil.show(AppContext.get().getString(ResourceR.string.input_exceed_max_limit))
        }, {
            sendBtn.isEnabled = it.isNotEmpty()
            mInputText.requestLayout()
        })
        initListeners()
    }

    /**
     * Keeps the function container in step with the soft keyboard's height and visibility.
     */
    private inner class ImeCallback : IMEHelper.ImeListener {
        override fun onImeHeightChanged(visible: Boolean, fromHeight: Int, toHeight: Int, curHeight: Int) {
            LogUtil.i(TAG, "onIMEHeightChanged,visible=$visible fromHeight=$fromHeight curHeight=$curHeight")
            // While the emoji panel is open the container keeps its size, so the keyboard sliding
            // away does not shrink the panel.
            if (emotionPanel.visibility == VISIBLE) {
                // the emotion panel keeps the current height
            } else {
                functionContainer.updateHeight(curHeight, toHeight)
            }
        }

        override fun onImeVisibilityChanged(visible: Boolean) {
            LogUtil.i(TAG, "onIMEStateChanged,visible=$visible ")
            // When the keyboard appears, the container is re-capped to the keyboard height and the
            // emoji panel is closed, so the two are not open together.
            if (visible) {
                updateMaxHeight()
                emotionPanel.visibility = GONE
                mInputText.requestFocus()
            }

            // The bottom margin is 6dp while the keyboard is up and 26dp otherwise, the same
            // values the panel toggles and closeInputPanel use.
            if (visible) {
                setInputContainerMargin(dp(6))
            } else {
                setInputContainerMargin(dp(26))
            }
        }
    }

    /**
     * Caps the function container at the last known IME height. That value is null when no helper
     * exists.
     */
    private fun updateMaxHeight() {
        functionContainer.setMaxHeight(imeHelper?.imeHeight)
    }

    /**
     * Resets the three panel icons to their unselected drawables. selectPanel calls this before a
     * toggle sets the selected icon.
     */
    fun updateIcons() {
        functionMore.setImageSource(R.drawable.group_chat_panel_more)
        functionEmoji.setImageSource(R.drawable.group_chat_panel_emoji)
        functionInspire.setImageSource(R.drawable.group_chat_panel_inspire)
    }

    fun closeInputPanel() {
        LogUtil.i(TAG, "close input panel")
        // Focus and keyboard are only touched when the keyboard is showing.
        if (mImeVisible) {
            mInputText.clearFocus()
            mImeVisible = false
        }
        emotionPanel.gone()
        functionMoreContainer.gone()
        inspireContainer.gone()
        functionContainer.collapse()
        setInputContainerMargin(dp(26))
    }

    /**
     * Records the click through hasClickRedDot, so later showRedDot calls keep the dot hidden.
     */
    fun hideRedDot() {
        LogUtil.i(TAG, "hideRedDot ")
        redDot.visibility = GONE
        hasClickRedDot = true
    }

    /**
     * Without a ComponentActivity behind the fragment no IMEHelper is made, and keyboard control
     * through mImeVisible does nothing.
     */
    fun bindFragment(fragment: BaseFragment, presenter: GroupChatPresenter,
        listener: ExpandedListener,
        closeInputTouchView: View,
        mViewModel: GroupChatViewModel?,
        onPanelItemClick: ((ChatEntranceItem) -> Unit)?
    ) {
        this.baseFragment = fragment
        this.expandedListener = listener
        this.presenter = presenter
        inputVoice.bindPresenter(presenter)
        (fragment.activity as? ComponentActivity)?.let {
            imeHelper = IMEHelper(it, ImeCallback())
            updateMaxHeight()
        }
        closeInputTouchView.setOnTouchListener(touchListener)

        // The pager receives the callback directly, so its page works even though the field is set
        // on the next line.
        initViewPager(fragment, mViewModel, onPanelItemClick)
        this.onPanelItemClick = onPanelItemClick
    }

    /**
     * Called after each configuration emission. It recomputes the red dot and shows the video and
     * voice buttons for items of type 5 and 3. A button with no matching item is left as it was.
     */
    internal fun bindEntranceButtons() {
        showRedDot()
        if (chatEntranceList != null) {
            for (item in chatEntranceList!!) {
                if (item.type == 5L) {
                    functionVideo.visible()
                    // The item is stored as a tag keyed by the view id and read at click time, so
                    // a later emission's item replaces the earlier one without a new listener.
                    functionVideo.setTag(functionVideo.id, item)
                    functionVideo.setOnClickListener {
                        onPanelItemClick?.invoke(functionVideo.getTag(functionVideo.id) as ChatEntranceItem)
                    }
                }
                if (item.type == 3L) {
                    functionVoice.visible()
                    functionVoice.setTag(functionVoice.id, item)
                    functionVoice.setOnClickListener {
                        onPanelItemClick?.invoke(functionVoice.getTag(functionVoice.id) as ChatEntranceItem)
                    }
                }
            }
        }
    }

    /**
     * Runs from init, before bindFragment. Listeners here reach presenter, viewModel and imeHelper
     * only through nullable fields that are filled later.
     */
    private fun initListeners() {
        voiceModeChange.setOnClickListener { toggleKeyboardMode() }
        voiceModeChangeClickField.setOnClickListener {
            ReportManager.get().report("group_page#speech_input#null#click#113", ReportParams().params)
            toggleKeyboardMode()
        }
        mInputText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId and EditorInfo.IME_MASK_ACTION) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEND -> sendInput()
            }
            true
        }

        // Backspace at the end of a mention removes the whole mention and its entry
        mInputText.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {

                // Example: after typing "hi @" and picking Bob, the text is "hi @Bob" and
                // startIndex is 4, so delete(3, 7) removes "@Bob". Mentions from the AI list end
                // in a space, so they match only after that space is gone. A name filling the
                // whole text gives startIndex 0 and is left alone.
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    val content = mInputText.text.toString()
                    var index = -1
                    for ((itemIndex, item) in atList.withIndex()) {
                        if (content.endsWith(item.name)) {
                            val startIndex = content.length - item.name.length
                            if (startIndex in 1 until content.length) {
                                mInputText.text?.delete(startIndex - 1, content.length)
                                index = itemIndex
                                break
                            }
                        }
                    }
                    // Returning true consumes the key, so normal backspace does not delete one
                    // more character. With no match the key falls through.
                    return if(index in 0 until atList.size){
                        atList.removeAt(index)
                        true
                    }else{
                        false
                    }
                }
                return false
            }

        })
        mInputText.addTextChangedListener(object : TextWatcher {
            override  fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtil.i(TAG, "s: ${s?.toString()} start: $start count: $count after: $after")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or null text hides the send button and disables the emoji panel's send.
                mSendBtnVisible = s?.isEmpty() != true
                emotionPanel.setSendEnabled(s?.isEmpty() != true)

                // The member picker opens only when the inserted span is exactly one "@". Typing
                // "@" at position 3 gives start 3 and count 1. Appending "@Bob " from the AI list
                // inserts five characters and does not open it.
                if ((s?.length ?: 0) > 0 && start + count <= (s?.length ?:0) && s.toString()
                                .subSequence(start, (start + count)) == "@") {
                    showMembersList()
                }
            }

            override  fun afterTextChanged(s: Editable?) {
            }
        })
        sendBtn.setOnClickListener {
            sendInput()
        }

        // While the group is dismissed, every touch on the input background is consumed with a
        // toast. Otherwise touches pass through.
        inputContainerBg.setOnTouchListener { _, _ ->
            if (viewModel?.isGroupDismiss() == true) {
                ToastUtil.show(AppContext.get().getString(ResourceR.string.group_chat_be_dismissed))
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        emotionPanel.bindEditText(mInputText)
        functionEmoji.setOnClickListener {
            selectPanel(1)
        }
        functionMore.setOnClickListener {
            ReportManager.get().report("group_page#more_icon#null#click#113", ReportParams().params)
            selectPanel(2)
        }
        WnsConfig.getInt("SwitchConfig", "VIChatInspirationIsOpen", 0)
        functionInspire.setOnClickListener {
            // The switch is read on each click, so a config change takes effect without rebinding.
            // Only the value 1 opens the inspiration panel.
            if (WnsConfig.getInt("SwitchConfig", "VIChatInspirationIsOpen", 0) == 1) {
                selectPanel(0)
            } else {
                ToastUtil.show(AppContext.get().getString(ResourceR.string.unsupport_now))
            }
        }
        // Forwards the container's expanded state to the listener given in bindFragment.
        functionContainer.setExpandedListener { isExpand ->
            LogUtil.i(TAG, "isExpanded $isExpand")
            expandedListener?.onExpandedChanged(isExpand)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        inspireRecycler.layoutManager = layoutManager
    }

    /**
     * Installs the more-functions pager, then starts collecting entrance configuration. The
     * adapter must exist first because EntranceConfCollector calls notifyDataSetChanged on it
     * through !!.
     */
    fun initViewPager(
        fragment: BaseFragment,
        mViewModel: GroupChatViewModel?,
        onPanelItemClick: ((ChatEntranceItem) -> Unit)?
    ) {
        this.viewModel = mViewModel
        functionMoreViewPager.adapter = object : PagerAdapter() {
            // The pager reports a single page, so instantiateItem receives position 0.
            override fun getCount(): Int {
                var size = (chatEntranceList?.size ?: 1) / 8
                if (size * 8 - (chatEntranceList?.size ?: 0) < 0) {
                    size += 1
                }
                LogUtil.i(TAG, "size=$size")
                return 1
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`//对应页面的View和instantiateItem返回的Object是否是同一个
            }

            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild the page, which is how
            // a new chatEntranceList reaches a fresh PanelAdapter.
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(context)
                // Four-column grid of entrance items for this page.
                recyclerView.layoutManager = GridLayoutManager(context, 4)

                container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                // With no entries yet, the grid gets no adapter and stays empty until the next
                // rebuild.
                recyclerView.adapter = chatEntranceList?.let {
                    PanelAdapter(it, position, true) {
                        onPanelItemClick?.invoke(it)
                    }
                }
                return recyclerView
            }
        }
        pagerFragment = fragment

        // launchWhenStarted suspends the collection while the fragment is below STARTED, and
        // lifecycleScope cancels it on destroy.
        fragment.lifecycleScope.launchWhenStarted {
            mViewModel?.getEntranceConfFlow()?.collect(EntranceConfCollector(this@GroupChatInputView))
        }
    }

    /**
     * Null or empty text only shows a toast and keeps atList. With mentions, the uids go to
     * sendAtMessage in insertion order. Clearing the text afterwards fires onTextChanged, which
     * hides the send button.
     */
    fun sendInput() {
        val inputText = mInputText.text
        when {
            inputText.isNullOrEmpty() -> {
                ToastUtil.show(AppContext.get().getString(ResourceR.string.empty_input))
            }

            else -> {
                if (atList.size > 0) {
                    val atUids = arrayListOf<String>()
                    for (item in atList) {
                        atUids.add(item.uid)
                    }
                    presenter?.sendAtMessage(inputText.toString(), atUids)
                } else {
                    presenter?.sendTextMessage(inputText.toString())
                }
                
                mInputText.setText("")
                atList.clear()
            }
        }
        
    }

    fun showAiMembers(list: List<GroupMemberBaseInfo>?) {
        if (list.isNullOrEmpty()) {
            topAiList.gone()
        } else {
            topAiList.visible()
            if (presenter?.mGroupId == null) {
                return
            }
            topAiList.layoutManager = topAiList.let {
                val layoutManager = LinearLayoutManager(it.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager
            }

            val aiMembers: ArrayList<GroupMemberBaseInfo> = ArrayList()
            for (member in list) {
                if (member.aiFlag == 1) {
                    aiMembers.add(member)
                }
            }
            topAiList.adapter = GroupAIMemberAdapter(aiMembers) {
                if (deleteMuteArea.visibility != View.VISIBLE) {
                    mInputText.append("@${it.name} ")
                    atList.add(AtItem(it.uid.toString(), it.name?:""))
                    ReportManager.get().report("group_page#cue_AI#null#click#113", ReportParams().params.also { params ->
                        params["str1"] = it.uid.toString()
                    })
                }
            }
        }
    }

    /**
     * Does nothing without a group id. The typed "@" is already in the text, so a pick appends
     * only the name. The mention uses encryptUid, or an empty string when that is null.
     */
    private fun showMembersList() {
        presenter?.mGroupId?.let {
            val bottomDialog = GroupMemberDialog(it, context) { info ->
                mInputText.append(info.name)
                atList.add(AtItem(info.encryptUid?:"", info.name?:""))
                ReportManager.get().report("group_page#select_objective#send_objective#click#113", ReportParams().params.also { params ->
                    params["str1"] = info.uid.toString()
                })
            }
            bottomDialog.show()
        }
        
    }

    /**
     * Input rows hide and the tips show. The edit text is made invisible rather than gone, so it
     * keeps its space. showInputViews reverses each step.
     */
    fun showMuteTips(text: String) {
        topAiList.gone()
        quickContainer.gone()
        voiceModeChangeClickField.gone()
        mInputText.invisible()
        deleteMuteArea.visible()
        deleteMuteArea.findViewById<TextView>(R.id.valmetia_mute_tips).text = text
    }

    /**
     * The dot shows when any entry has badgetVisiblity 1 and hasClickRedDot is false. With a null
     * list the dot keeps its current state.
     */
    fun showRedDot() {
        LogUtil.i(TAG, "showRedDot ")
        var hasRed = false
        if (chatEntranceList != null) {
            for (item in chatEntranceList!!) {
                if (item.badgetVisiblity == 1L) {
                    hasRed = true
                }
            }

            if (hasRed && !hasClickRedDot)
                redDot.visibility = VISIBLE
            else
                redDot.visibility = GONE
        }
    }

    fun showInputViews() {
        topAiList.visible()
        this.quickContainer.visible()
        voiceModeChangeClickField.visible()
        mInputText.visible()
        deleteMuteArea.gone()
    }

    /**
     * Opening forces text mode, hides the keyboard and other panels, and expands the container.
     * Closing hands off to closeInputPanel. The report is sent on both paths.
     */
    fun toggleEmojiPanel() {
        if (emotionPanel.visibility == VISIBLE) {
            emotionPanel.visibility = GONE
            closeInputPanel()
            functionEmoji.setImageSource(R.drawable.group_chat_panel_emoji)
        } else {
            mIsInputModeForText = true
            functionEmoji.setImageSource(R.drawable.group_chat_panel_emoji_selected)
            mInputText.requestFocus()
            functionContainer.expand()
            functionMoreContainer.gone()
            inspireContainer.gone()
            emotionPanel.visibility = VISIBLE
            mImeVisible = false
            setInputContainerMargin(dp(6))
        }
        ReportManager.get().report("group_page#emoji_icon#null#click#113", ReportParams().params)
    }

    /**
     * The emoji panel is always closed first. Text mode raises the keyboard, while voice mode
     * hides it and collapses the function container.
     */
    fun toggleKeyboardMode() {
        emotionPanel.visibility = GONE
        mIsInputModeForText = !mIsInputModeForText
        if (mIsInputModeForText) {
            mImeVisible = true
        } else {
            mImeVisible = false
            functionContainer.collapse()
        }
    }

    /**
     * Always ends in text mode with the keyboard raised.
     */
    fun showTextInput() {
        emotionPanel.visibility = GONE
        mIsInputModeForText = true
        if (mIsInputModeForText) {
            mImeVisible = true
        } else {
            mImeVisible = false
            functionContainer.collapse()
        }
    }

    private fun setInputContainerMargin(marginBottom: Int) {
         // Casts to this LinearLayout's LayoutParams. Reassigning the params applies the new
         // margin on the next layout.
         val layoutParams = quickContainer.layoutParams as LayoutParams
        layoutParams.setMargins(0, 0, 0, marginBottom)
        quickContainer.layoutParams = layoutParams
    }

    /**
     * Opening shows the loading indicator in place of the list. Nothing in this method fills the
     * list or hides the indicator.
     */
    fun toggleInspire() {
        if (inspireContainer.visibility == VISIBLE) {
            inspireContainer.gone()
            closeInputPanel()
            functionInspire.setImageSource(R.drawable.valmetia_panel_inspire)
        } else {
            inspireContainer.visible()
            inspireRecycler.gone()
            inspireLoading.visible()

            functionInspire.setImageSource(R.drawable.group_chat_panel_inspire_selected)
            functionContainer.expand()
            setInputContainerMargin(dp(6))
            functionMoreContainer.gone()
            emotionPanel.gone()
        }

    }

    /**
     * Opening hides the keyboard and the other panels, and clears the red dot for good through
     * hideRedDot.
     */
    fun toggleMore() {
        if (functionMoreContainer.visibility == VISIBLE) {
            functionMoreContainer.gone()
            closeInputPanel()
            functionMore.setImageSource(R.drawable.group_chat_panel_more)
        } else {
            functionMoreContainer.visibility = VISIBLE
            functionMore.setImageSource(R.drawable.group_chat_panel_more_selected)
            functionContainer.expand()
            inspireContainer.gone()
            emotionPanel.gone()
            mImeVisible = false
            setInputContainerMargin(dp(6))

            hideRedDot()

        }

    }

    /**
     * Maps 0, 1 and 2 to the inspiration, emoji and more toggles, and other values only reset the
     * icons. selectedType flips between the type and -1, so repeating the same type sets it back
     * to -1.
     */
    fun selectPanel(type: Int) {
        selectedType = if (selectedType == type) -1 else type
        updateIcons()
        when (type) {
            0 -> toggleInspire()
            1 -> toggleEmojiPanel()
            2 -> toggleMore()
            else -> {
            }
        }
    }

    /**
     * Lets the host react to a press on the close-input touch view.
     */
    interface InputViewCallback {
        fun onInputTouched()
    }
}
