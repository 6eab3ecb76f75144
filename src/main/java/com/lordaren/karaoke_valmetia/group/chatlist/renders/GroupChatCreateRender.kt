/*
 * Renders the group-creation notice row. For item type 212, onBind decodes the custom element's
 * bytes as UTF-8 JSON, parses them with Gson into a GroupMessageBean and writes opUser followed by
 * content into RendererViewState. The bindView lambda on that state passes each value it receives
 * to renderCreateView on the bound CreateRenderView. Decoding or parsing errors are only logged.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.renders

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.group.data.GroupMessageBean
import com.lordaren.modular.common.base.util.TextWidthUtil
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import groupchat2.GroupChatEventHandler
import com.google.gson.Gson
import app.ui.text.ViewHolder

/**
 * onBind fills the tips text only for itemType 212. It also needs a non-null custom payload whose
 * businessID is "group_create"; in every other case the state is not touched.
 */
class GroupChatCreateRender :
    GroupChatEventHandler<GroupChatCreateRender.CreateRenderView, GroupChatCreateRender.RendererViewState>(
        RendererViewState::class
    ) {
    override fun onBind(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        state: RendererViewState
    ) {
        super.onBind(presenter, model, state)
        if (model.itemType == 212) {
            if (model.model.customElem.data == null) {
                return
            }
            try {
                val content = String(model.model.customElem.data, Charsets.UTF_8)
                val groupBean = Gson().fromJson(content, GroupMessageBean::class.java)
                // The emptiness check on content runs after parsing, so it adds nothing for text
                // Gson already accepted. The result is the plain concatenation, with no separator
                // added between the two fields.
                if (!TextWidthUtil.isEmpty(content) && groupBean.businessID == "group_create") {
                    state.setTipsString(groupBean.opUser + groupBean.content)
                }
            } catch (e: Exception) {
                // Any exception from decoding or parsing is swallowed and logged at info level, so
                // the tips text keeps whatever value the state already held.
                LogUtil.i("GroupChatCreateRender", "e:" + e.message)
            }
        }
    }

    /**
     * Claims the same single item type that onBind handles.
     */
    override fun isConsumable(model: GroupChatModel) =
        model.itemType == 212

    interface CreateRenderView : PresenterView {
        fun renderCreateView(desc: CharSequence)
    }

    class RendererViewState : ViewHolder<CreateRenderView>() {

        /**
         * Starts as an empty string, and the lambda forwards each new value to renderCreateView.
         */
        private var mTipsString: CharSequence by bindView("") { value ->
            renderCreateView(value)
        }

        fun setTipsString(tipsString: CharSequence) {
            this.mTipsString = tipsString
        }
    }

    companion object

}
