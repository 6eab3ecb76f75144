/*
 * Controls a self-message interaction bar. Setting the event hides the bar and binds its copy
 * button to send copy through the given trigger. Consumed event code 2 hides the bar, and code 4
 * shows it and registers the held model with the interaction renderer.
 */
package chat.viewholder

import android.view.View
import app.resource.ViewIds
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSelfInteractionRenderer
import delegate.ClickTrigger

class SelfInteractionViewHolder : EdenChatSelfInteractionRenderer.SelfInteractionView {
    private val root: View
    private val contextView: View
    var presenter: SilkPresenter<EdenChatModel>? = null
    var model: EdenChatModel? = null

    constructor(
        mRoot: View,
        mContextTextView: View,
        presenter: SilkPresenter<EdenChatModel>?,
        model: EdenChatModel?
    ) : super() {
        this.root = mRoot
        contextView = mContextTextView
        this.presenter = presenter
        this.model = model
    }

    override fun renderSetEvent(trigger: ClickTrigger<EdenChatModel>?) {
        root.visibility = View.GONE
        // The copy button is looked up inside root; if it is missing, nothing is bound. A null
        // trigger makes the click do nothing.
        root.findViewById<View>(ViewIds.iv_interaction_copy)
            ?.setOnClickListener(View.OnClickListener { view -> SelfInteractionViewHolder.Companion.onCopyClick(trigger, view) })
    }

    override fun renderConsumeEvent(event: Int) {
        // Codes other than 2 and 4 leave the bar unchanged.
        when (event) {
            2 -> {
                root.visibility = View.GONE
            }
            4 -> {
                root.visibility = View.VISIBLE
                EdenChatInteractionRenderer.setInteractionModel(model)
            }
        }
    }

    companion object {
        private fun onCopyClick(trigger: ClickTrigger<EdenChatModel>?, view: View) {
            if (trigger != null) {
                trigger.send("copy")
            }
        }
    }
}
