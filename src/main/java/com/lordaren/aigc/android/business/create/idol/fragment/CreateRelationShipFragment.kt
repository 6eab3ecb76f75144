/*
 * Runs the relationship-picking step of idol creation. It inflates the layout, fills in the user's
 * name and lets the user type a custom relationship in a dialog; once confirmed, that text becomes
 * the selected item that the submit button passes on. The view model and the repository share one
 * IO coroutine scope, which the fragment cancels in onDestroy, so network work started by either
 * of them stops with the fragment. The observers on the view model's relationship list and safety
 * check result only log. They are detached while the fragment is hidden, and re-attached when it
 * is shown again, followed by a fresh relationship request.
 */
package com.lordaren.aigc.android.business.create.idol.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.context2.AppContext as AppContextHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.CreateIdolBaseFragment
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolRepository
import com.lordaren.aigc.android.business.create.idol.net.VirtualIdolWnsSource
import com.lordaren.aigc.android.business.create.idol.viewmodel.ChooseRelationshipViewModel
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import kk.design.dialog.KKDialog
import kk.design.widget.refresh.mate.MateRefreshView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import torvidex.CommLabel
import com.lordaren.aigc.android.business.create.idol.bean.RelationshipItem
import com.lordaren.aigc.android.business.create.idol.bean.SafetyCheckResult
import reporting.ReportManager
import app.report3.ReportParams as ParamsMap
import com.lordaren.virtual.idol.android.R.color as ColorRes
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutRes
import com.lordaren.virtual.idol.android.R.string as StringRes

class CreateRelationShipFragment : CreateIdolBaseFragment<RelationshipItem>() {
    /**
     * This one IO-dispatcher scope goes to the repository here and to the view model through
     * updateServiceData. It lives as long as the fragment, not the view, and is cancelled only in
     * onDestroy.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var viewModel = ChooseRelationshipViewModel()
    private var repository = VirtualIdolRepository(VirtualIdolWnsSource(), scope)
    /**
     * Stays null until a custom relationship passes the checks in onConfirmClicked, and while it
     * is null a submit click does nothing.
     */
    private var selectedLabel: RelationshipItem? = null
    private var hidden = false

    /**
     * Holds the confirm action's text view, captured in its onBind, so that typing can recolour it
     * after the dialog has been built.
     */
    private var hintTextView: TextView? = null
    /**
     * Last text reported by the dialog input listener, read when confirm is pressed; it stays null
     * until the user types for the first time.
     */
    private var inputText: String? = null

    /**
     * Only logs the size; the list itself does not feed any view in this fragment.
     */
    private var labelsObserver = Observer<ArrayList<RelationshipItem>?> { list ->
        LogUtil.i(TAG, "relationship list changed, size: ${list?.size}")
    }
    private var stateObserver = Observer<SafetyCheckResult> { result ->
        LogUtil.i(TAG, "relationship safety check: $result")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(TAG, "onCreateView")
        return inflater.inflate(
            LayoutRes.fragment_choose_relationship, container, false
        )
    }

    /**
     * Hiding detaches both observers. Showing re-binds the repository, re-attaches the observers
     * and requests the relationships again, so the data is refreshed every time the page comes
     * back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LogUtil.i(TAG, "onHiddenChanged $hidden")
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden) {
            viewModel.getAllRelationship.removeObserver(labelsObserver)
            viewModel.getSafetyCheck.removeObserver(stateObserver)
        } else {
            observeData()
            initData()
        }
    }

    override fun onPause() {
        LogUtil.i(TAG, "onPause")
        super.onPause()
    }

    override fun onResume() {
        LogUtil.i(TAG, "onResume")
        super.onResume()
    }

    override fun onDestroy() {
        LogUtil.i(TAG, "onDestroy")
        super.onDestroy()
        // Cancelling stops any request still running in the shared scope, and the scope cannot be
        // used again after this.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.i(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // initViews relies on requireView, which is valid from here on, and observeData binds the
        // repository before initData triggers the first request.
        initViews()
        observeData()
        initData()
        ReportManager.getInstance().report(
            "create_page_home#reads_all_module#null#exposure#113",
            ParamsMap().build(),
        )
    }

    private fun initData() {
        LogUtil.i(TAG, "initData")
        viewModel.refreshRelationships()
    }

    private fun observeData() {
        // Binds the scope and repository into the view model before the observers attach; this
        // runs again on every re-show.
        viewModel.updateServiceData(scope, repository)
        // Tied to the view lifecycle, so the observers are also dropped when the view is
        // destroyed, not only when the fragment is hidden.
        viewModel.getAllRelationship.observe(viewLifecycleOwner, labelsObserver)
        viewModel.getSafetyCheck.observe(viewLifecycleOwner, stateObserver)
    }

    private fun initViews() {
        var name = IBasicUserInfoRepository.getService().userInfoState().value?.userName
        // Names longer than eight characters are cut and end with an ellipsis
        if (name != null && name.length > 8) {
            // For example, a ten-character name keeps its first eight characters plus the
            // ellipsis, eleven characters in all. Names of eight or fewer characters are shown
            // unchanged, and a null name leaves the label empty.
            name = name.substring(0, 8) + "..."
        }
        requireView().findViewById<TextView>(IdResources.tv_user_name)!!.text = name
        requireView().findViewById<TextView>(IdResources.tv_create_custom_relationship)!!
            .setOnClickListener {
                onCustomClick(it)
            }
        // Submit starts disabled, and onConfirmClicked is the only place that enables it.
        requireView().findViewById<Button>(IdResources.btn_sure)!!.isEnabled = false
        requireView().findViewById<Button>(IdResources.btn_sure)!!.setOnClickListener {
            onSubmitClick(it)
        }
        // Pull-to-refresh is turned off at both ends, so no gesture on this area can trigger
        // loading.
        requireView().findViewById<MateRefreshView>(IdResources.avatar_refresh_layout)!!
            .setFooterRefreshEnable(false)
        requireView().findViewById<MateRefreshView>(IdResources.avatar_refresh_layout)!!
            .setHeaderRefreshEnable(false)
    }

    private fun onSubmitClick(view: View?) {
        // Without a selection the click is ignored; otherwise the chosen item goes back to the
        // hosting flow through backHandler, if one is set.
        val pickLabel = selectedLabel ?: return
        backHandler?.onSelect(pickLabel)
    }

    private fun onCustomClick(view: View?) {
        showCustomRelationDialog()
    }


    private fun showCustomRelationDialog() {
        // Nothing is shown once the fragment has no context. Because the dialog is not cancelable,
        // it closes only through the cancel action or a confirm that passes the checks.
        context?.let { context ->
            KKDialog.Builder(context, 11).setTitle(
                AppContextHolder.getContext().getString(StringRes.input_custom_idol_relationship)
            ).setInput(
                AppContextHolder.getContext().getString(StringRes.please_input),
                10
            ) { dialog, which, text ->
                onInputTextChanged(dialog, which, text)
            }.addAction(BlackPrimaryTextButton(
                AppContextHolder.getContext().getString(
                    StringRes.btn_cancel
                ), KKDialog.OnClickListener { dialog, which, data ->
                    onCancelClick(dialog, which, data)
                })
            ).addAction(object : KKDialog.Action(
                -2,
                AppContextHolder.getContext().getString(StringRes.sure),
                KKDialog.OnClickListener { dialog, which, data ->
                    onConfirmClicked(context, dialog, which, data)
                }) {
                // Keeps a handle on the confirm label and starts it in the faded colour, which
                // matches an empty input.
                override fun onBind(primaryTextView: TextView?, secondaryTextView: TextView?) {
                    super.onBind(primaryTextView, secondaryTextView)
                    hintTextView = primaryTextView
                    primaryTextView?.setTextColor(
                        AppContextHolder.getContext().getColor(ColorRes.create_idol_text_color_black_40)
                    )
                }

            }).setCancelable(false).build().show()
        }

    }

    // The confirm text turns black as soon as something has been typed
    private fun onInputTextChanged(dialog: DialogInterface?, which: Any?, text: String) {
        // Stored here because the confirm listener does not receive the typed text.
        inputText = text
        if (text.isEmpty()) {
            hintTextView?.setTextColor(
                AppContextHolder.getContext().getColor(ColorRes.create_idol_text_color_black_40)
            )
        } else {
            hintTextView?.setTextColor(
                AppContextHolder.getContext().getColor(ColorRes.create_idol_text_color_black)
            )
        }
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int, data: Any?) {
        dialog.dismiss()
    }

    /**
     * Cancel action whose label is always drawn in full black, unlike the confirm label, whose
     * colour follows the input.
     */
    class BlackPrimaryTextButton(text: String?, listener: KKDialog.OnClickListener?) : KKDialog.Action(
        -2, text, listener
    ) {
        override fun onBind(primaryTextView: TextView?, secondaryTextView: TextView?) {
            super.onBind(primaryTextView, secondaryTextView)
            primaryTextView?.setTextColor(
                AppContextHolder.getContext().getColor(ColorRes.create_idol_text_color_black)
            )
        }
    }

    /**
     * Checks the typed text before it becomes the selection. Empty text, or text over five
     * characters, shows a toast and keeps the dialog open: "best friend" (11 characters) is
     * refused, while "buddy" (5) is accepted. If nothing has been typed yet, the value is null and
     * the click does nothing.
     */
    private fun onConfirmClicked(context: Context, dialog: DialogInterface, which: Int, data: Any?) {
        val custom = inputText
        if (custom != null) {
            if (custom.isEmpty()) {
                Toast.makeText(
                    context,
                    getString(StringRes.empty_input),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (custom.length > 5) {
                Toast.makeText(
                    context,
                    getString(StringRes.more_than_five_input),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The custom name is wrapped in a new label so that it has the same RelationshipItem
            // type as an item chosen from a list.
            val tagItem = CommLabel()
            tagItem.strName = custom
            selectedLabel = RelationshipItem(tagItem, null, true)
            // The view may already be gone, in which case the button update is skipped, but the
            // view model is still told and the dialog still closes.
            view?.findViewById<Button>(IdResources.btn_sure)?.isEnabled = true
            viewModel.selectRelationship(custom)
            dialog.dismiss()
        }
    }

    /**
     * Hands the fixed page id to the base fragment.
     */
    override fun pageId() = PAGE_ID

    companion object {
        private const val PAGE_ID = "CreateRelationShip"

        private const val TAG = "CreateRelationShipFragment"
    }
}
