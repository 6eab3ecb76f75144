/*
 * Captures an android.os.Message as a snapshot. The integer fields are copied, and obj, target and
 * callback are kept only as their toString text, so the snapshot holds no reference to those
 * objects. Instances come from fromMessage, compare and hash on all six fields, and expose only
 * target.
 */
package app.trace

import android.os.Message
import kotlin.jvm.JvmStatic

class MsgDesc(
    private val what: Int,
    private val arg1: Int,
    private val arg2: Int,
    private val obj: String?,
    private val target: String?,
    private val callback: String?
) {
    fun getTarget(): String? {
        return target
    }

    companion object {

        @JvmStatic
        fun fromMessage(msg: Message?): MsgDesc? {
            // A null message yields null rather than a snapshot. Inside run, the Message is the
            // receiver, so what, arg1 and arg2 are read directly from it.
            return msg?.run {
                MsgDesc(
                    what,
                    arg1,
                    arg2,
                    obj?.toString(),
                    target?.toString(),
                    callback?.toString()
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MsgDesc) return false

        if (what != other.what) return false
        if (arg1 != other.arg1) return false
        if (arg2 != other.arg2) return false
        if (obj != other.obj) return false
        if (target != other.target) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = what
        result = 31 * result + arg1
        result = 31 * result + arg2
        // Null strings contribute 0, so a snapshot with null obj and one whose obj text hashes to
        // 0 share this term.
        result = 31 * result + (obj?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MsgDesc(what=$what, arg1=$arg1, arg2=$arg2, obj=$obj, target=$target, callback=$callback)"
    }
}
