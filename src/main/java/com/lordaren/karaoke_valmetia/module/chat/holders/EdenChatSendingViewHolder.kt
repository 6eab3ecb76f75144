/*
 * Shows a PAG animation while the other side is sending. Each bind loads sending.pag from the app
 * assets, sets it on the view and starts it, and each unbind stops it and frees its cache. The
 * file is loaded again on every bind, so freeing the cache on unbind does not stop later binds
 * from playing.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import app.context2.AppContext
import org.libpag.PAGFile
import org.libpag.PAGView
import app.resource.LayoutIds
import app.resource.ViewIds

class EdenChatSendingViewHolder(itemView: View) : EdenChatUserViewHolder.Other(itemView) {
    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val itemView = inflater.inflate(LayoutIds.valmetia_holder_others_sending_layout, parent, false)
            return EdenChatSendingViewHolder(itemView)
        }
    }

    /**
     * The ?. calls below turn all animation work into a no-op if this lookup yields null.
     */
    private val pagView = itemView.findViewById<PAGView>(ViewIds.valmetia_item_sending)

    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        playAnimation()
    }

    override fun onUnbindData(model: EdenChatModel) {
        super.onUnbindData(model)
        stopAnimation()
    }

    /**
     * Stops playback first and then frees the cache, so no frame is drawn from released data.
     */
    fun stopAnimation() {
        pagView?.stop()
        pagView?.freeCache()
    }

    fun playAnimation() {
        try {
            pagView?.apply {
                // If loading yields null, the view keeps its previous state and nothing is played.
                PAGFile.Load(AppContext.getContext().assets, "sending.pag")?.let { composition ->
                    setComposition(composition)
                    setRepeatCount(0)
                    setScaleMode(1)
                    play()
                }
            }
        } catch (e: Exception) {
            LogUtil.i("EdenChatSendingViewHold", "playAnimation error: ${e.message}")
        }
    }

}
