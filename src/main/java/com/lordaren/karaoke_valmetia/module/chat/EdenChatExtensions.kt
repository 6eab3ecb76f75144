/*
 * Provides helpers that cast any `SilkPresenter` to `EdenChatPresenter` and reach its message
 * manager, fragment, host activity or resend call. Every helper goes through
 * `toEdenChatPresenter`, so each one throws `ExtensionsException` when the presenter is another
 * type.
 */
package com.lordaren.karaoke_valmetia.module.chat

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.framework.ui.BaseFragment
import delegate.SilkModel

object EdenChatExtensions {

    /**
     * `as?` yields null for any other presenter type, and the elvis turns that null into the
     * exception.
     */
    fun <M : SilkModel> toEdenChatPresenter(presenter: SilkPresenter<M>) =
        presenter as? EdenChatPresenter ?: throw ExtensionsException()

    fun <M : SilkModel> getMessageManager(presenter: SilkPresenter<M>) = toEdenChatPresenter(presenter).mMessageManager

    fun <M : SilkModel> getBaseActivity(presenter: SilkPresenter<M>): BaseActivity? {
        // Returns null when the fragment has no activity or its activity is not a `BaseActivity`;
        // a presenter of the wrong type still throws.
        return getFragment(presenter).activity as? BaseActivity
    }

    fun <M : SilkModel> clearMessages(presenter: SilkPresenter<M>) {
        getMessageManager(presenter).clear()
    }

    fun <M : SilkModel> appendMessage(presenter: SilkPresenter<M>, model: EdenChatModel) {
        getMessageManager(presenter).delete(model.msgId)
    }

    fun <M : SilkModel> getFragment(presenter: SilkPresenter<M>): BaseFragment = toEdenChatPresenter(presenter).mView.fragment2

    fun <M : SilkModel> bindModel(presenter: SilkPresenter<M>, model: EdenChatModel) {
        toEdenChatPresenter(presenter).resend(model)
    }

    /**
     * 非伊甸场景调用快捷方法
     */
    class ExtensionsException : RuntimeException("非伊甸场景调用快捷方法")
}
