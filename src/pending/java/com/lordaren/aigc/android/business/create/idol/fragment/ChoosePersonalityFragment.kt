/*
 * A screen for picking personality labels, built from a container of floating label views whose
 * data comes from ChoosePersonalityViewModel. bindViewModel asks the view model to load labels,
 * and the labelPairs observer lays out child labels at once and parent labels after a short delay.
 * Tapping a parent spawns more child labels around it. Taps on child labels add to or remove from
 * the view model's selection, and the selectedLabels observer redraws the chip row at the top and
 * clears deselected child views. A custom label can be entered through an input dialog, and the
 * confirm button or the full-list dialog hands the selection back through getBackHandler.
 */
package com.lordaren.aigc.android.business.create.idol.fragment

import display.DisplayUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import com.google.android.material.chip.ChipGroup
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.CreateIdolBaseFragment
import com.lordaren.virtual.idol.android.R
import com.lordaren.aigc.android.business.create.idol.data.createLabelChip
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import com.lordaren.aigc.android.business.create.idol.personality.ChoosePersonalityViewModel
import com.lordaren.aigc.android.business.create.idol.view.ChildLabelView
import com.lordaren.aigc.android.business.create.idol.view.ChoosedPersonalityDialog
import com.lordaren.aigc.android.business.create.idol.view.FirstParentLabelView
import com.lordaren.aigc.android.business.create.idol.view.PersonalityContainerView
import com.lordaren.aigc.android.business.create.idol.view.SecondParentLabelView
import com.lordaren.modular.common.base.util.DensityUtil
import com.lordaren.modular.common.base.util.ToastUtil

import kk.design.dialog.DialogOption
import kk.design.dialog.KKDialog

import env.AppContextHolder

import labeldata.AllTags
import labeldata.ChildLabelData

import coroutine.IoCoroutineScope

import thread.MainHandler

class ChoosePersonalityFragment : CreateIdolBaseFragment<ChoosePersonalityFragment.ChoosePersonalityData>() {
    /**
     * Passed, together with repository, to the view model's setup in initObservers, so the view
     * model gets whatever both fields hold at that moment.
     */
    private var config: IoCoroutineScope? = null
    private var repository: VirtualIdolRepository? = null
    /**
     * The confirm button's text view, captured in its onBindView, so the input callback can
     * recolour it while the user types.
     */
    private var inputTextView: TextView? = null
    /**
     * Assigned only in initObservers; any access before that, such as running bindViewModel first,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var personalityViewModel: ChoosePersonalityViewModel
    /**
     * Label category handed to loadLabels when the view is created.
     */
    private var personalityType: Int = 0
    /**
     * Baseline count of label views used by addLabelsAroundView to decide when the container must
     * grow. It starts as the number of loaded child labels and moves up each time the container is
     * enlarged.
     */
    private var labelCount = 0
    /**
     * How many views may be added beyond labelCount before the container height is increased. It
     * is set from the screen height and stays 0 if no height can be read.
     */
    private var labelSizeDiff = 0
    /**
     * Kept so the createLabelResult observer can dismiss the input dialog once the custom label is
     * accepted.
     */
    private var customDialog: KKDialog? = null

    /**
     * Latest text typed into the custom input dialog. It is read by the dialog's confirm button
     * and again by the createLabelResult observer to name the new label, so it must still hold
     * that text when the result arrives.
     */
    private var customPersonality: String? = null

    /**
     * Result handed to the back handler: the current selected-label list wrapped as one value.
     */
    data class ChoosePersonalityData(val label: ArrayList<ChildLabelData>)

    companion object {
        private const val TAG = "ChosePersonalityFragment"
    }

    override fun pageId() = "ChoosePersonalityFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_chose_personality, container, false)
    }

    /**
     * Starts the container's animation again when the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
            .personalityContainer.start()
    }

    /**
     * Stops the container's animation, which is started in initViews and onResume.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
            .personalityContainer.stop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews only installs listeners that touch personalityViewModel later, so it may run
        // first. bindViewModel must come after initObservers, because the view model only exists
        // once initObservers has created it.
        initViews()
        initObservers()
        bindViewModel()
    }

    private fun bindViewModel() {
        // Starts the load. The results come back through the labelPairs observer registered in
        // initObservers.
        personalityViewModel.loadLabels(personalityType)
    }

    private fun initViews() {
        // Starts the page in its empty-selection state: confirm button and chips hidden,
        // placeholder text shown.
        resetSelectedTagsUI()
        //个性化标签容器初始化
        requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
            .personalityContainer.start()
        //创建自定义标签
        requireView().findViewById<TextView>(R.id.tv_create_custom_personality).setOnClickListener {
            showCustomInputDialog()
        }
        //确定按钮回传已选标签
        requireView().findViewById<android.widget.Button>(R.id.btn_sure).setOnClickListener {
            // A null selection makes the tap do nothing. An empty list is still sent, though the
            // button is hidden while the selection is empty.
            val d = ChoosePersonalityData(personalityViewModel.selectedLabels.value ?: return@setOnClickListener)
            getBackHandler()?.onSelected(d)
        }
        //触发已选标签列表全量弹窗
        requireView().findViewById<TextView>(R.id.tv_choosed_personality_num).setOnClickListener {
            showChoosedPersonalityDialog()
        }
        //返回
        requireView().findViewById<ImageView>(R.id.choose_idol_personality_back).setOnClickListener {
            getBackHandler()?.onBack()
        }

        // Runs after the container is set up, so labelSizeDiff is ready before any parent label
        // can spawn extra children.
        updateLabelSizeDiff()
    }

    private fun updateLabelSizeDiff() {
        // Maps screen height to a threshold: up to 1600 gives 5, up to 2400 gives 10, up to 2600
        // gives 15, and above that gives 18. For example, a height of 2000 falls into the second
        // band and gives 10.
        val height = activity?.windowManager?.defaultDisplay?.height

        if (height != null) {
            if (height <= 1600) {
                labelSizeDiff = 5
            } else if (height <= 2400) {
                labelSizeDiff = 10
            } else if (height <= 2600) {
                labelSizeDiff = 15
            } else {
                labelSizeDiff = 18
            }
        }
        LogUtil.i(TAG, "height:$height labelSizeDiff:$labelSizeDiff")
    }

    /**
     * Shows every selected label in a dialog; does nothing if the fragment has no context.
     */
    private fun showChoosedPersonalityDialog() {
        context?.let { context ->
            val dialog = ChoosedPersonalityDialog(context) {
                // Confirm inside the dialog behaves like the page's own confirm button: with a
                // non-null selection it wraps the list and sends it to onSelected.
                val d = ChoosePersonalityData(
                    personalityViewModel.selectedLabels.value ?: return@ChoosedPersonalityDialog
                )
                getBackHandler()?.onSelected(d)
            }
            dialog.setOnCloseListener(object : ChoosedPersonalityDialog.OnCloseListener {
                override fun onClose(labelBean: ChildLabelData) {
                    // Closing a label in the dialog removes it from the view model, which in turn
                    // refreshes the chip row and the child label views through the selectedLabels
                    // observer.
                    personalityViewModel.removeSelectedLabel(labelBean)
                }
            })
            // The current value may be null if nothing has been selected yet; it is passed as is.
            dialog.show(personalityViewModel.selectedLabels.value)
        }
    }

    /**
     * Builds a non-cancelable dialog with a text input, a cancel button and a confirm button; the
     * built dialog is kept in customDialog.
     */
    private fun showCustomInputDialog() {
        context?.let { context ->

            val builder = KKDialog.create(context, 11)
                .setTitle(
                    AppContextHolder.getResources().getString(
                        R.string.choose_idol_gender_title,
                    ),
                )
                .setInput(AppContextHolder.getResources().getString(R.string.please_input), 10) { dialog, data, text ->
                    customPersonality = text
                    // Every edit overwrites customPersonality. The confirm text turns black for
                    // non-empty input and back to the black_40 colour when the field is cleared.
                    if (text.isNotEmpty()) {
                        inputTextView?.setTextColor(
                            AppContextHolder.getResources().getColor(
                                R.color.create_idol_text_color_black,
                            ),
                        )
                    } else {
                        inputTextView?.setTextColor(
                            AppContextHolder.getResources().getColor(
                                R.color.create_idol_text_color_black_40,
                            ),
                        )
                    }
                }
                .addOption(
                    CancelButton(
                        AppContextHolder.getResources().getString(R.string.btn_cancel),
                        DialogOption.OnClickListener { dialog, which, data -> dialog.dismiss() },
                    ),
                )
                .addOption(
                    object : DialogOption.ActionButton(
                        -2,
                        AppContextHolder.getResources().getString(R.string.sure),
                        DialogOption.OnClickListener { dialog, which, data ->
                            val text = customPersonality ?: return@OnClickListener
                            // If nothing was ever typed, customPersonality is null and the tap
                            // returns silently. An empty string shows a toast instead, and in both
                            // cases the dialog stays open.
                            if (text.isEmpty()) {
                                Toast.makeText(
                                    this@ChoosePersonalityFragment.context,
                                    getString(R.string.empty_input),
                                    Toast.LENGTH_SHORT,
                                ).show()
                                return@OnClickListener
                            }
                            // Input longer than ten characters is rejected with a toast. For
                            // example, an 11-character entry stops here, while a 10-character
                            // entry passes.
                            if (text.length > 10) {
                                Toast.makeText(
                                    this@ChoosePersonalityFragment.context,
                                    getString(R.string.more_than_ten_input),
                                    Toast.LENGTH_SHORT,
                                ).show()
                                return@OnClickListener
                            }
                            // The validated text goes to the view model. The dialog is not closed
                            // here; it is only dismissed by the createLabelResult observer on
                            // success.
                            personalityViewModel.deleteLabel(customPersonality.toString())
                        },
                    ) {
                        override fun onBindView(
                            primaryTextView: TextView?,
                            secondaryTextView: TextView?,
                        ) {
                            super.onBindView(primaryTextView, secondaryTextView)
                            // Captures the confirm label so the input callback can recolour it. It
                            // starts in the black_40 colour because the field starts empty.
                            inputTextView = primaryTextView
                            primaryTextView?.setTextColor(
                                AppContextHolder.getResources().getColor(
                                    R.color.create_idol_text_color_black_40,
                                ),
                            )
                        }
                    },
                )
                .setCancelable(false)
                .build()
            // Stored before show() so the result observer can dismiss the same instance later.
            customDialog = builder
            builder?.show()
        }
    }

    /**
     * Dialog action button that only changes the text colour to black; clicks go to the listener
     * given by the caller.
     */
    class CancelButton(
        text: String,
        listener: DialogOption.OnClickListener?,
    ) : DialogOption.ActionButton(
        -2,
        text,
        listener,
    ) {
        override fun onBindView(
            primaryTextView: TextView?,
            secondaryTextView: TextView?,
        ) {
            super.onBindView(primaryTextView, secondaryTextView)
            primaryTextView?.setTextColor(
                AppContextHolder.getResources().getColor(
                    R.color.create_idol_text_color_black,
                ),
            )
        }
    }

    private fun initObservers() {
        // A fresh view model is created each time the view is created, so any selection or labels
        // are not carried over from an earlier view.
        personalityViewModel = ChoosePersonalityViewModel()
        personalityViewModel.setup(config, repository)
        personalityViewModel.allTags.observe(viewLifecycleOwner) {
        }
        personalityViewModel.labelPairs.observe(viewLifecycleOwner) {
            handleLabelsLoaded(it)
        }
        // Each change to the selection rebuilds the top chip row and clears child label views that
        // are no longer selected.
        personalityViewModel.selectedLabels.observe(viewLifecycleOwner) {
            updateTopSelectedTagsUI(it)
            refreshSelection(it)
        }
        personalityViewModel.createLabelResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Built from the text saved in customPersonality, then added to the selection like
                // any tapped label.
                val customLabel = ChildLabelData(customPersonality.toString(), 3, 10000, 2)
                // 将创建标签加入已选标签列表
                personalityViewModel.addSelectedLabel(customLabel)
                // An extra chip is created for the new label and inserted at the front of the chip
                // group, with its close action removing the label from the selection.
                val chip =
                    createLabelChip(
                        layoutInflater,
                        requireView().findViewById(R.id.cg_choosed_personality_container),
                        customLabel,
                        "#F4F4F4",
                    ) { label ->
                        personalityViewModel.removeSelectedLabel(label)
                    }
                chip.isCloseIconVisible = true
                // 已选标签UI更新
                requireView().findViewById<ChipGroup>(R.id.cg_choosed_personality_container)
                    .addView(
                        chip,
                        0,
                    )
                // Closes the input dialog only on success, so a failed attempt leaves it open for
                // another try.
                customDialog?.dismiss()
            } else {
                // On failure the result's message is shown as a toast.
                ToastUtil.show(it.message)
            }
        }
    }

    private fun handleLabelsLoaded(it: Pair<AllTags, ArrayList<ChildLabelData>>) {
        addChildLabelsView(it.second)
        // Child labels are added right away. The parent labels are posted to the main thread 200
        // ms later, so they are added to the container after the children.
        MainHandler.postDelayed({
            addParentLabelsView(it.first)
        }, 200L)
    }

    private fun addParentLabelsView(labels: AllTags?) {
        // Each first-level parent group becomes its own view pinned to the container's top edge. A
        // missing AllTags or list adds nothing, and nothing is added without a context.
        labels?.firstParentLabels?.forEachIndexed { index, labelGroup ->
            context?.let { context ->
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Spreads the parents across the width by index: index 0 sits at the left
                        // edge (bias 0), index 1 at 0.25, index 2 at 0.5.
                        this.horizontalBias = 0.25f * index
                        this.leftToLeft = 0
                        this.rightToRight = 0
                        this.topToTop = 0
                    }
                val parentLabelView = FirstParentLabelView(context, labelGroup)
                parentLabelView.setTag(R.id.personal_label_view_new_add, false)
                // A negative top margin of 20 dp pulls the view above the container's top edge.
                layoutParams.topMargin = DisplayUtil.dpToPx(context, -20).toInt()
                requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
                    .addView(parentLabelView, layoutParams)
                parentLabelView.setCustomClickListener(object : FirstParentLabelView.OnLabelClickListener {
                    override fun onChildLabelsSelected(
                        labels: ArrayList<ChildLabelData>,
                        targetView: View,
                    ) {
                        addLabelsAroundView(labels, targetView)
                    }
                })
            }
        }

        // The single second-level parent, if present, is placed at horizontal bias 0.75 with the
        // same top constraints and offset.
        labels?.secondParentLabel?.let { group ->
            context?.let { context ->

                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        this.horizontalBias = 0.75f
                        this.leftToLeft = 0
                        this.rightToRight = 0
                        this.topToTop = 0
                    }
                val parentLabelView = SecondParentLabelView(context, group)
                parentLabelView.setTag(R.id.personal_label_view_new_add, false)
                layoutParams.topMargin = DisplayUtil.dpToPx(context, -20).toInt()
                requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
                    .addView(parentLabelView, layoutParams)
                parentLabelView.setCustomClickListener(object : SecondParentLabelView.OnLabelClickListener {
                    override fun onChildLabelsSelected(
                        labels: ArrayList<ChildLabelData>,
                        targetView: View,
                    ) {
                        addLabelsAroundView(labels, targetView)
                    }
                })
            }
        }
    }

    /**
     * Adds one ChildLabelView per loaded label, all constrained to the container's top. Each
     * label's taps are routed to onLabelClicked.
     */
    private fun addChildLabelsView(labels: ArrayList<ChildLabelData>) {
        LogUtil.i(TAG, "addChildLabelsView ${labels.size}")
        // Records the initial count as the baseline for the growth check in addLabelsAroundView.
        labelCount = labels.size
        labels.forEachIndexed { index, labelData ->
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    this.leftToLeft = 0
                    this.rightToRight = 0
                    this.topToTop = 0
                    this.topMargin = DisplayUtil.dpToPx(context, (-10 * (index / labelCount))).toInt()
                    // Cycles the horizontal position every four labels. For example, index 5 gives
                    // 5 % 4 = 1, so a bias of 0.25, and index 7 gives 0.75.
                    this.horizontalBias = ((index % 4) * 0.25f)
                }

            LogUtil.i(
                TAG,
                "horizontalBias: ${layoutParams.horizontalBias} topMargin: ${layoutParams.topMargin} ",
            )
            context?.let { context ->
                val childLabelView = ChildLabelView(context, labelData)
                // Marks these initially loaded views with false under personal_label_view_new_add,
                // unlike views spawned around a parent.
                childLabelView.setTag(R.id.personal_label_view_new_add, false)
                childLabelView.setOnCustomClickListener(object : ChildLabelView.OnLabelClickListener {
                    override fun onLabelClicked(label: ChildLabelData) {
                        this@ChoosePersonalityFragment.onLabelClicked(label)
                    }
                })
                requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
                    .addView(childLabelView, layoutParams)
            }
        }
    }

    /**
     * Places the child labels of a tapped parent around that parent's view, then enlarges the
     * container if enough views have piled up.
     */
    private fun addLabelsAroundView(
        labels: ArrayList<ChildLabelData>,
        targetView: View,
    ) {
        labels.forEachIndexed { index, labelData ->
            context?.let { context ->
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // 根据索引设置位置
                        when (index) {
                            0 -> {
                                // 第一个标签在目标控件的左侧
                                leftToLeft = 0
                                // Positions use the target's current x and y as margins from the
                                // container's top-left. For a target at x=300, y=500 and 100 px
                                // wide, index 0 gets a left margin of 250 and a top margin of 500,
                                // index 2 gets a left margin of 350, and index 1 keeps x but is
                                // moved up by half the target's height.
                                leftMargin = (targetView.x - (targetView.measuredWidth / 2f)).toInt()
                                topToTop = 0
                                topMargin = targetView.y.toInt()
                            }

                            1 -> {
                                // 第二个标签在目标控件上方
                                leftToLeft = 0
                                leftMargin = targetView.x.toInt()
                                topToTop = 0
                                topMargin = (targetView.y - (targetView.measuredHeight / 2f)).toInt()
                            }

                            2 -> {
                                // 第三个标签在目标控件的右侧
                                leftToLeft = 0
                                leftMargin = (targetView.x + (targetView.measuredWidth / 2f)).toInt()
                                topToTop = 0
                                topMargin = targetView.y.toInt()
                            }

                            else -> {
                                // 其他标签放在目标控件下方
                                leftToLeft = 0
                                leftMargin = targetView.x.toInt()
                                topToTop = 0
                                topMargin = (targetView.y + (targetView.measuredHeight / 2f)).toInt()
                            }
                        }
                    }
                val childLabelView = ChildLabelView(context, labelData)
                // Spawned labels are tagged true, which sets them apart from the ones added in
                // addChildLabelsView.
                childLabelView.setTag(R.id.personal_label_view_new_add, true)
                childLabelView.setOnCustomClickListener(object : ChildLabelView.OnLabelClickListener {
                    override fun onLabelClicked(label: ChildLabelData) {
                        this@ChoosePersonalityFragment.onLabelClicked(label)
                    }
                })
                requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
                    .addView(childLabelView, layoutParams)
            }
        }
        // Counts every label view now in the container, both child and parent types; any other
        // child views are ignored.
        var showLabelSize = 0
        requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container).apply {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is ChildLabelView || child is FirstParentLabelView || child is SecondParentLabelView) {
                    showLabelSize++
                }
            }
        }

        LogUtil.i(TAG, "showLabelSize: $showLabelSize ")

        // Grows the container only when the added views exceed the threshold. For example, with
        // labelCount 20, labelSizeDiff 10 and 31 views counted, 31 - 20 = 11 > 10, so the height
        // becomes the measured height plus 300 dp and 31 becomes the new baseline.
        if (showLabelSize - labelCount > labelSizeDiff) {
            labelCount = showLabelSize
            val label =
                requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)
            val originHeight = label.layoutParams
            context?.let {
                originHeight.height =
                    label.measuredHeight +
                    DensityUtil.dpToPx(
                        it,
                        300f,
                    )
                label.layoutParams = originHeight
            }
        }
    }

    //已选标签UI相关
    private fun refreshSelection(it: ArrayList<ChildLabelData>?) {  //参数是已选标签列表
        // Skips the pass when there is no selection list or the container has no children yet.
        if (it == null || requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container).childCount <= 0) return
        val childCount =
            requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container).childCount
        //已选标签联动刷新子标签
        for (i in 0 until childCount) {
            val view =
                requireView().findViewById<PersonalityContainerView>(R.id.choose_personality_container)[i]
            if (view is ChildLabelView) {
                val selectedList = arrayListOf<ChildLabelData>()
                it.forEach { label ->
                    if (label.labelId == view.data.labelId) {
                        selectedList.add(label)
                    }
                }
                //未被选中的子标签重置状态
                if (selectedList.isEmpty()) {
                    // A child view whose labelId matches no selected label is reset. Views that
                    // are still selected are left as they are.
                    view.clearSelected()
                }
            }
        }
    }

    /**
     * Empty-selection layout: it hides the confirm button, the chip row and the count, shows the
     * placeholder, and centres the create-custom button by constraining it to both sides of the
     * parent.
     */
    private fun resetSelectedTagsUI() {
        requireView().findViewById<android.widget.Button>(com.lordaren.virtual.idol.android.R.id.btn_sure).visibility =
            View.INVISIBLE
        requireView().findViewById<ChipGroup>(com.lordaren.virtual.idol.android.R.id.cg_choosed_personality_container).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_choosed_personality_num).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.no_choosed_personality).visibility =
            View.VISIBLE
        val layoutParams =
            requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_create_custom_personality).layoutParams as ConstraintLayout.LayoutParams
        // Setting both the left and right constraints to the parent centres the button
        // horizontally. updateTopSelectedTagsUI sets the right constraint to UNSET to move it left
        // instead.
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_create_custom_personality).layoutParams =
            layoutParams
    }

    /**
     * Redraws the selection strip. A null or empty list falls back to resetSelectedTagsUI, and any
     * other list shows the confirm button and the chip row.
     */
    private fun updateTopSelectedTagsUI(it: ArrayList<ChildLabelData>?) {
        if (it==null|| it.isEmpty()) {
            resetSelectedTagsUI()
            return
        }
        LogUtil.i(TAG, "choosed label num: ${it.size}")
        requireView().findViewById<android.widget.Button>(com.lordaren.virtual.idol.android.R.id.btn_sure).visibility =
            View.VISIBLE
        requireView().findViewById<ChipGroup>(com.lordaren.virtual.idol.android.R.id.cg_choosed_personality_container).visibility =
            View.VISIBLE
        // The "+N" counter is shown only when there are more selected labels than the three chips
        // displayed.
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_choosed_personality_num).visibility =
            if (it.size > 3) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.no_choosed_personality).visibility =
            View.INVISIBLE
        val layoutParams =
            requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_create_custom_personality).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        // With the right constraint unset and top and bottom both tied to the parent, the
        // create-custom button sits at the left edge, vertically centred.
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_create_custom_personality).layoutParams =
            layoutParams
        // The counter shows the full selection size, not the number of hidden labels. For example,
        // five selected labels give "+5".
        requireView().findViewById<TextView>(com.lordaren.virtual.idol.android.R.id.tv_choosed_personality_num).text =
            "+${it.size}"
        // The chip row is rebuilt from scratch on every change, so chips added elsewhere, such as
        // the custom-label chip, are replaced here too.
        requireView().findViewById<ChipGroup>(com.lordaren.virtual.idol.android.R.id.cg_choosed_personality_container)
            .removeAllViews()
        it.forEachIndexed { index, labelData ->
            val chip =
                createLabelChip(
                    layoutInflater,
                    requireView().findViewById(R.id.cg_choosed_personality_container),
                    labelData,
                    "#F4F4F4",
                ) { label ->
                    personalityViewModel.removeSelectedLabel(label)
                }
            chip.isCloseIconVisible = true
            // Only the first three labels (indices 0 to 2) get a visible chip. Chips for the rest
            // are built, marked invisible and never added to the group.
            if (index > 2) {
                chip.visibility = View.INVISIBLE
            } else {
                // Each chip is inserted at position 0, so the displayed order is reversed: a
                // selection of A, B, C shows as C, B, A.
                requireView().findViewById<ChipGroup>(R.id.cg_choosed_personality_container).addView(
                    chip,
                    0,
                )
            }
        }
    }

    private fun onLabelClicked(label: ChildLabelData) {
        // Maps the label's isSelected flag onto the view model: false removes the label from the
        // selection and true adds it.
        if (!label.isSelected) {
            personalityViewModel.removeSelectedLabel(label)
        } else {
            personalityViewModel.addSelectedLabel(label)
        }
    }
}
