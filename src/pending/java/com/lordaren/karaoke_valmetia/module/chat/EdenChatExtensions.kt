package com.lordaren.karaoke_valmetia.module.chat

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.framework.ui.BaseFragment
import delegate.SilkModel

object EdenChatExtensions {

    /**
     * Throws ExtensionsException for any presenter that is not an EdenChatPresenter; every helper
     * below goes through this cast.
     */
    fun <M : SilkModel> SilkPresenter<M>.toEdenChatPresenter() =
        this as? EdenChatPresenter ?: throw ExtensionsException()

    fun <M : SilkModel> SilkPresenter<M>.getMessageManager() = toEdenChatPresenter().messageManager

    fun <M : SilkModel> SilkPresenter<M>.getBaseActivity(): BaseActivity? {
        // Null when the fragment is not attached or its activity is not a BaseActivity.
        return getFragment().activity as? BaseActivity
    }

    fun <M : SilkModel> SilkPresenter<M>.clearMessages() {
        getMessageManager().clear()
    }

    fun <M : SilkModel> SilkPresenter<M>.appendMessage(model: EdenChatModel) {
        getMessageManager().isMessageRead(model.msgId)
    }

    fun <M : SilkModel> SilkPresenter<M>.getFragment(): BaseFragment = toEdenChatPresenter().view.getFragment()

    fun <M : SilkModel> SilkPresenter<M>.bindModel(model: EdenChatModel) {
        toEdenChatPresenter().resend(model)
    }

    /**
     * 非伊甸场景调用快捷方法
     */
    class ExtensionsException : RuntimeException("非伊甸场景调用快捷方法")
}
