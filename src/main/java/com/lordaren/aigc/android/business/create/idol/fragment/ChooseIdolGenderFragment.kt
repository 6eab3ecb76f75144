/*
 * Shows a gender picker with boy, girl and other options. The choice is kept in currentGender as
 * 1, 2 or 3, and 0 means cleared. bindViews runs from onViewCreated: it wires the views, draws
 * them unselected, then applies any preset gender. Each tap changes currentGender and calls
 * refreshGenderViews, which redraws all three options and sets whether confirm is enabled. Confirm
 * passes the chosen value to backHandler.onNext, and the back icon calls backHandler.onBack.
 */
package com.lordaren.aigc.android.business.create.idol.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.create.idol.CreateIdolBaseFragment
import com.lordaren.aigc.android.business.create.idol.view.CreateIdolChooseView
import app.context2.AppContext as AppContextHolder
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.virtual.idol.android.R.drawable as DrawableRes
import com.lordaren.virtual.idol.android.R.id as IdResources
import com.lordaren.virtual.idol.android.R.layout as LayoutRes
import com.lordaren.virtual.idol.android.R.string as StringRes

/**
 * A non-null currentGender given here is shown as already selected when the view is bound. null
 * means nothing has been chosen yet.
 */
class ChooseIdolGenderFragment(var currentGender: Int? = null) : CreateIdolBaseFragment<Int>() {

    companion object {
        
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutRes.fragment_choose_idol_gender, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private var boyView: CreateIdolChooseView? = null
    private var girlView: CreateIdolChooseView? = null
    private var otherView: CreateIdolChooseView? = null
    private var sureButton: TextView? = null

    /**
     * This must run after the view is created, because it uses requireView() for the back icon and
     * the !! fails if that view is missing. The option views are looked up as nullable, so a
     * missing one is skipped rather than crashing.
     */
    fun bindViews(view: View) {
        boyView = view.findViewById(IdResources.choose_idol_gender_boy)
        girlView = view.findViewById(IdResources.choose_idol_gender_girl)
        otherView = view.findViewById(IdResources.choose_idol_gender_other)
        sureButton = view.findViewById(IdResources.btn_sure)

        boyView?.bind(DrawableRes.ic_boy, context?.resources?.getString(StringRes.male_gender))
        girlView?.bind(DrawableRes.ic_girl, context?.resources?.getString(StringRes.female_gender))
        otherView?.bind(DrawableRes.ic_more, context?.resources?.getString(StringRes.gender_type_all))

        // 默认确认按钮不可用
        sureButton?.isEnabled = false
        // 确认按钮对应的逻辑
        sureButton?.setOnClickListener {

            // With no choice made, this shows a toast asking for one, and nothing is sent to
            // backHandler.
            if(currentGender == null) {
                ToastUtil.showTextToast(AppContextHolder.getResources().getString(StringRes.please_chose_gender))
                return@setOnClickListener
            }

            currentGender?.let {
                LogUtil.i("ChooseIdolGenderFragment", "currentGender: $currentGender")

                backHandler?.onNext(it)
            }

        }
        // 退出界面按钮对应的逻辑
        requireView().findViewById<ImageView>(IdResources.choose_idol_gender_back)!!.setOnClickListener {
            backHandler?.onBack()
        }
        // 男按钮对应的逻辑
        boyView?.setOnClickListener {
            // Boy toggles. From 2 or null a tap gives 1, and a second tap gives 0, which clears
            // the choice and disables confirm.
            currentGender = if (currentGender != 1) {
                1
            } else {
                0
            }
            refreshGenderViews()
        }
        // 女按钮对应的逻辑
        girlView?.setOnClickListener {
            // Girl toggles the same way, between 2 and 0.
            currentGender = if (currentGender != 2) {
                2
            } else {
                0
            }
            refreshGenderViews()
        }
        otherView?.setOnClickListener {
            // Other does not toggle. Tapping it again keeps 3, so it can only be left by tapping
            // boy or girl.
            currentGender = 3
            refreshGenderViews()
        }

        // 刷新男，女，其他按钮选中的显示状态
        boyView?.showUnselected()
        girlView?.showUnselected()
        otherView?.showUnselected()
        // This restores the selection for a gender passed to the constructor. It also sets the
        // confirm state, since confirm was just disabled above.
        if (currentGender != null) {
            refreshGenderViews()
        }
    }

    /**
     * Exactly one option is drawn selected when the value is 1, 2 or 3. A value of 0 leaves all
     * three unselected.
     */
    fun refreshGenderViews() {
        // 控制男，女，其他按钮的样式
        if (currentGender != 1) {
            boyView?.showUnselected()
        } else {
            boyView?.showSelected()
        }
        if (currentGender != 2) {
            girlView?.showUnselected()
        } else {
            girlView?.showSelected()
        }
        if (currentGender != 3) {
            otherView?.showUnselected()
        } else {
            otherView?.showSelected()
        }
        if (currentGender == 0) {
            boyView?.showUnselected()
            girlView?.showUnselected()
        }

        // 控制确认按钮
        sureButton?.isEnabled = currentGender != 0

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * This is the page identifier the base fragment uses for this screen.
     */
    override fun pageId(): String = "ChoseGender"
}
