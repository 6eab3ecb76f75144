/*
 * Maps integer view types to chat view holders for a `SilkAdapter` of `EdenChatModel` items, and
 * `AdapterFactory` builds the adapter from a presenter provider. Types 1, 2, 3 and 209 use the
 * common timestamp, revoked, notification and system-message holders. The owner's and the other
 * side's messages each have their own type ranges, and 205, 206 and 208 cover the introduction,
 * sending and call-time rows. Any other type gets an empty holder, so an unmatched model shows a
 * blank row instead of failing.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.karaoke.common.silk.SilkAdapter
import com.tencent.karaoke.common.silk.SilkAdapterViewHolder
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatCommonNotificationViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatCommonRevokedViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatCommonSysMsgViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatCommonTimestampViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatEmptyViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherNormalViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherPictureViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherVideoViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherVoiceViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOwnerNormalViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOwnerPictureViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOwnerVoiceViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatRobotIntroductionViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatSendingViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatVoiceTelephoneTimeViewHolder
import delegate.PresenterFactory
import delegate.Provider2

class EdenChatAdapter(provider: Provider2<out SilkPresenter<EdenChatModel>>) :
    SilkAdapter<EdenChatModel>(provider) {

    /**
     * As a singleton factory, each `create` call returns a new adapter bound to the given
     * provider.
     */
    object AdapterFactory :
        PresenterFactory<EdenChatModel, SilkAdapter<EdenChatModel>> {
        override fun create(presenterProvider: Provider2<out SilkPresenter<EdenChatModel>>): SilkAdapter<EdenChatModel> {
            return EdenChatAdapter(presenterProvider)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SilkAdapterViewHolder<EdenChatModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Each type the adapter reports for a model must have a branch here to get a real holder.
        // For example, `viewType` 207 matches no branch and yields `EdenChatEmptyViewHolder`.
        val holder = when (viewType) {
            1 ->
                EdenChatCommonTimestampViewHolder.create(
                    inflater,
                    parent
                )
            2 ->
                EdenChatCommonRevokedViewHolder.create(
                    inflater,
                    parent
                )
            3 ->
                EdenChatCommonNotificationViewHolder.create(
                    inflater,
                    parent
                )
            209 ->
                EdenChatCommonSysMsgViewHolder.create(
                    inflater,
                    parent
                )

            // Owner-side types: 102 is text, 103 picture and 104 voice. The picture and voice
            // holders are built with `createViewHolder` rather than `create`.
            102 ->
                EdenChatOwnerNormalViewHolder.create(inflater, parent)
            103 ->
                EdenChatOwnerPictureViewHolder.createViewHolder(inflater, parent)
            104 ->
                EdenChatOwnerVoiceViewHolder.createViewHolder(inflater, parent)

            // Other-side types: 202 is text, 203 picture, 204 voice and 210 video. 210 sits before
            // 205 out of numeric order, which is harmless because each branch is a distinct
            // constant.
            202 ->
                EdenChatOtherNormalViewHolder.create(inflater, parent)
            203 ->
                EdenChatOtherPictureViewHolder.create(inflater, parent)
            204 ->
                EdenChatOtherVoiceViewHolder.create(inflater, parent)
            210 ->
                EdenChatOtherVideoViewHolder.create(inflater, parent)
            205 ->
                EdenChatRobotIntroductionViewHolder.create(inflater, parent)
            206 ->
                EdenChatSendingViewHolder.create(inflater, parent)
            208 ->
                EdenChatVoiceTelephoneTimeViewHolder.create(inflater, parent)
            else ->
                EdenChatEmptyViewHolder.create(
                    inflater,
                    parent
                )
        }

        return holder
    }


}
