/*
 * Hosts the relation edit form. created() parses the router params into the original profile and
 * into a second profile that the view model edits. body() builds the view tree with freshly scaled
 * dimensions, and observable flags drive the modals and the done state. updateCompleteState
 * compares the two profiles, so it must run only after created(), and blur() needs both input refs
 * to be assigned.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.InputView
import com.tencent.kuikly.core.views.TextAreaView
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.vm.RelationEditViewModel
import app.jalderel.model.RobotProfile

class RelationEditPage : BasePager() {
    /**
     * Set in created(); because it is lateinit, reading it earlier throws.
     */
    lateinit var originParams: RobotProfile
    lateinit var nicknameInputRef: ViewRef<InputView>
    lateinit var relationInputRef: ViewRef<TextAreaView>
    var completeState by observable(false)
    var showGenderModal by observable(false)
    var showInputModal by observable(false)
    val viewModel = RelationEditViewModel(this)
    var relationTextCount by observable(0)
    var nicknameInputEditable by observable(false)
    var relationInputEditable by observable(false)

    /**
     * Built on first access, so pageData.pageViewWidth must be available by then.
     */
    val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth)
    }

    // Completion is allowed only when something changed and every required field is filled.
    fun updateCompleteState() {
        // Example: nickname changed from "A" to "B" with gender 1 and a non-blank relation gives
        // true; the same change with gender 0 or 3, or with a blank nickname, gives false.
        completeState = (viewModel.editParams.relation != originParams.relation || viewModel.editParams.gender != originParams.gender || viewModel.editParams.nickname != originParams.nickname)
                && !(viewModel.editParams.nickname.isBlank() ||
                viewModel.editParams.gender == 3 ||
                viewModel.editParams.gender == 0 ||
                viewModel.editParams.relation.isBlank());
    }

    fun setLoading(loading: Boolean) {
        showLoadingModal = loading
    }

    fun blur() {
        nicknameInputEditable = false
        relationInputEditable = false
        // The editable flags are cleared first, and a ref whose view is null is skipped.
        nicknameInputRef.view?.blur()
        relationInputRef.view?.blur()
    }

    override fun body(): ViewBuilder {
        val dimens = RelationEditDimens(this)
        return RelationEditBodyBuilder(dimens, this)
    }

    override fun created() {
        super.created()
        // editParams gets its own fromJson call instead of the originParams object, and
        // relationTextCount starts from the original relation length.
        originParams = RobotProfile.fromJson(routerRequest?.params)
        viewModel.choseGender = originParams.gender
        viewModel.editParams = RobotProfile.fromJson(routerRequest?.params)
        relationTextCount = originParams.relation.length
    }

    override fun bizTypes(): List<String>? = null

    override fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject) {
        super.onReceivePagerEvent(pagerEvent, eventData)
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
    }

    companion object {

    }
}
