/*
 * Adapts a SessionModel to ChatSessionData through getters that read the model on every access, so
 * values follow later changes to the model. Building an instance stores a weak reference to it in
 * the model's tag. The medal icon is decoded from entry 6 of the target's payload, and session
 * types map to integer codes.
 */
package chat.session

import android.text.SpannableString
import app.media.util.JceCodec
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_base_im.models.SessionModel
import com.lordaren.lib_base_im.models.SessionType
import zenvirio.MedalInfo
import java.lang.ref.WeakReference

class EdenChatSessionData(
        val model: SessionModel
) : ChatSessionData() {

    init {
        // Weak, so the model does not keep this adapter alive; each new instance overwrites the
        // tag.
        model.tag = WeakReference(this)
    }

    override val unreadTotal: Int
        get() = model.unreadNum
    override val spannableSubtitle: SpannableString?
        get() = null
    override val lastMessageTime: Long
        get() = model.timestamp
    override val isEditable: Boolean
        get() = false

    override val medalIcon: String
        get() {
            // Any exception from decoding or the cast is printed, logged and turned into an empty
            // string.
            return try {
                // entry 6 of the target's data carries the medal info
                val info = JceCodec.readStructOf(
                        MedalInfo::class.java,
                        model.target.payload()?.getBytes(6)
                ) as MedalInfo
                // An icon is returned only above level 1; level 1 or lower, or a null icon, gives
                // "".
                if (info.level > 1) info.icon ?: "" else ""
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.i("EdenChatSessionData", "e:$e")
                ""
            }
        }

    override val sessionId: String
        get() = model.id.toString()
    override val lastMessageText: String
        get() = model.latestMessageText
    override val nickname: String
        get() = model.target.name()
    override val userId: String
        get() = model.target.id().toString()
    override val avatarUrl: String
        get() = model.target.portraitUrl()
    override val sessionTypeValue: Int
        get() = codeOf(model.type)
    override val isSticky: Boolean
        get() = model.sessionMask.hasBit2()
    override val isPinned: Boolean
        get() = model.sessionMask.hasBit4()

    companion object {

        // Only C2C maps to 1; every other type gives -1.
        private fun codeOf(type: SessionType) = when (type) {
            SessionType.C2C -> 1
            else -> -1
        }
    }
}
