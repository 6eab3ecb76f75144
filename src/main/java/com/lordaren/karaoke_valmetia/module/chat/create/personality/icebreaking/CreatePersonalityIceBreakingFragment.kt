/*
 * Shows a full-height bottom sheet that steps through ice-breaking questions, each with three
 * preset options, a custom answer, skip and a request for other options. The router injects
 * robotId, and the view model is built lazily from it, so that injection must run before the view
 * model is first touched. Each user choice goes through commitAnswer. Data, error and completion
 * flows drive rendering, toasts and dismissal. On any dismissal the collected answers go to
 * dismissListener.
 */
package com.lordaren.karaoke_valmetia.module.chat.create.personality.icebreaking

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as onSafeClick
import com.lordaren.karaoke_valmetia.databinding.DialogCreatePersonalityIceBreakingBinding
import com.lordaren.karaoke_valmetia.module.chat.create.personality.dialog.CreatePersonalityDialogHelper
import app.resource.LayoutIds
import app.res3.StringIds
import app.context2.AppContext as GlobalContext
import com.google.android.material.R.id as MaterialResIds
import valtetix.Answer
import com.tencent.component.utils.LogUtil
import toast.ToastUtil
import router.Router

class CreatePersonalityIceBreakingFragment :
    BottomSheetDialogFragment(LayoutIds.dialog_create_personality_ice_breaking) {

    private lateinit var viewBinding: DialogCreatePersonalityIceBreakingBinding

    @JvmField
    @Autowired(name = "ROBOT_ID", required = true)
    var robotId: Long = 0

    /**
     * Lazy creation means the factory reads robotId only on first access, which comes after the
     * inject call in onViewCreated.
     */
    private val viewModel: CreatePersonalityIceBreakingViewModel by viewModels {
        CreatePersonalityIceBreakingViewModelFactory(robotId)
    }

    var dismissListener: OnRecordsSelectedListener? = null

    /**
     * Reports the view model's answers on every dismissal, whether the user exited early or the
     * game completed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onRecordsSelected(viewModel.answers)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any viewModel access, or the factory would receive the default robotId
        // of 0.
        Router.getInstance().inject(this)
        viewBinding = DialogCreatePersonalityIceBreakingBinding.bind(view)
        // Stretch the bottom sheet to the full height of the window
        dialog?.findViewById<View>(MaterialResIds.design_bottom_sheet)?.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            requestLayout()
        }
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        // RadioGroup reports -1 when nothing is checked, including after clearCheck, so confirm is
        // enabled only while an option is selected.
        viewBinding.iceBreakingOptionLayout.setOnCheckedChangeListener { group, checkedId ->
            viewBinding.confirmView.isEnabled = checkedId != -1
        }
        viewBinding.exitView.onSafeClick {
            dismissAllowingStateLoss()
        }
        viewBinding.iceBreakingOptionCustom.onSafeClick {
            // Opens a text input starting empty; cancelling does nothing, while confirming closes
            // the input and commits the text, with null committed as an empty string.
            CreatePersonalityDialogHelper.createIceBreakingInputOptionDialog(
                requireActivity(),
                "",
                { dialog -> },
                { dialog, content ->
                    dialog.dismiss()
                    viewModel.commitAnswer(content.orEmpty())
                },
            ).show()
        }
        viewBinding.skipView.onSafeClick {
            // Skipping commits an empty string as this question's answer.
            viewModel.commitAnswer("")
        }
        viewBinding.changeView.onSafeClick {
            // Disabled until new options render or an OptionsError arrives, so repeated taps
            // cannot stack requests.
            viewBinding.changeView.isEnabled = false
            viewModel.updateOptions()
        }
        viewBinding.confirmView.onSafeClick {
            val id = viewBinding.iceBreakingOptionLayout.checkedRadioButtonId
            // With nothing checked the id is -1, findViewById yields null and nothing is
            // committed.
            viewBinding.iceBreakingOptionLayout.findViewById<RadioButton>(id)?.run {
                viewModel.commitAnswer(text.toString())
            }
        }
        // launchWhenStarted pauses collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.observeDataEvents().collect {
                this@CreatePersonalityIceBreakingFragment.renderIceBreakingData(
                    it
                )
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.observeErrorEvents().collect {
                this@CreatePersonalityIceBreakingFragment.handleErrorEvent(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.observeCompeteGameEvent().collect {
                dismissAllowingStateLoss()
            }
        }
        // The loading view stays visible until data arrives without clearOptionD set.
        viewBinding.loadingView.visibility = View.VISIBLE
        viewModel.fetchQuestions()
    }

    private fun handleErrorEvent(errorEvent: CreatePersonalityIceBreakingViewModel.ErrorEvent) {
        LogUtil.d(TAG, "handleErrorEvent")
        when (errorEvent) {
            is CreatePersonalityIceBreakingViewModel.ErrorEvent.FetchError -> {
                // A failed fetch leaves nothing to show, so the sheet closes; an options failure
                // keeps the current question and re-enables the change button.
                ToastUtil.show(GlobalContext.getResources().getString(StringIds.load_data_failed))
                dismissAllowingStateLoss()
            }

            is CreatePersonalityIceBreakingViewModel.ErrorEvent.OptionsError -> {
                viewBinding.changeView.isEnabled = true
                ToastUtil.show(getString(app.res3.StringIds.ice_breaking_changed_failed))
            }
        }
    }

    private fun renderIceBreakingData(iceBreakingData: CreatePersonalityIceBreakingViewModel.IceBreakingData) {
        // When clearOptionD is set, the loading view keeps its current visibility.
        if (!iceBreakingData.clearOptionD) {
            viewBinding.loadingView.visibility = View.GONE
        }
        // currentIndex is zero-based: index 2 of 5 shows "3 / 5" while the progress bar sits at 2
        // of 5.
        viewBinding.stepView.text = "${iceBreakingData.currentIndex + 1}"
        viewBinding.totalView.text = " / ${iceBreakingData.totalCount}"
        viewBinding.progressView.max = iceBreakingData.totalCount
        viewBinding.progressView.progress = iceBreakingData.currentIndex
        viewBinding.questionTitleView.text = iceBreakingData.title
        viewBinding.iceBreakingOptionA.text = iceBreakingData.optionA
        viewBinding.iceBreakingOptionB.text = iceBreakingData.optionB
        viewBinding.iceBreakingOptionC.text = iceBreakingData.optionC
        // Each render resets the selection, which also fires the checked listener with -1 and
        // keeps confirm disabled.
        viewBinding.confirmView.isEnabled = false
        viewBinding.iceBreakingOptionLayout.clearCheck()
        viewBinding.changeView.isEnabled = true
    }

    /**
     * Receives the full list of answers when the sheet is dismissed.
     */
    interface OnRecordsSelectedListener {
        fun onRecordsSelected(iceBreakingRecords: List<Answer>)
    }

    companion object {
        private const val TAG = "CreatePersonalityIceBreakingFragment"
    }
}
