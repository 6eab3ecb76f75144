/*
 * Collects string parameters for one event under fixed keys and hands them to the ReportDispatcher
 * together with the event key. Each setter stores its value as text and returns the same instance,
 * so calls can be chained. report runs the block on this instance and then calls dispatch, so
 * every setter called inside the block is sent in one item.
 */
package report4

import com.lordaren.lib_base_im.core.report.ReportDispatcher

class ReportEvent(
    private val eventKey: String,
    private val reportDispatcher: ReportDispatcher
) {

    /**
     * Insertion-ordered, so parameters reach addItem in the order they were first set. Setting a
     * key again replaces its value but keeps its position.
     */
    private val params = LinkedHashMap<String, String>()

    companion object {
    }

    inline fun report(block: ReportEvent.() -> Unit) {
        block()
        dispatch()
    }

    fun dispatch() {
        // Each call passes this same map and nothing here clears it, so a second dispatch sends
        // every key set so far.
        reportDispatcher.addItem(eventKey, params)
    }

    fun setInt1(value: Int): ReportEvent {
        params["int1"] = value.toString()
        return this
    }

    /**
     * The Long setters write the keys int11 through int17. For example, setLong11(5L) stores "5"
     * under int11.
     */
    fun setLong11(value: Long): ReportEvent {
        params["int11"] = value.toString()
        return this
    }

    fun setLong12(value: Long): ReportEvent {
        params["int12"] = value.toString()
        return this
    }

    fun setLong13(value: Long): ReportEvent {
        params["int13"] = value.toString()
        return this
    }

    fun setLong14(value: Long): ReportEvent {
        params["int14"] = value.toString()
        return this
    }

    fun setLong15(value: Long): ReportEvent {
        params["int15"] = value.toString()
        return this
    }

    fun setLong16(value: Long): ReportEvent {
        params["int16"] = value.toString()
        return this
    }

    fun setLong17(value: Long): ReportEvent {
        params["int17"] = value.toString()
        return this
    }

    fun setInt2(value: Int): ReportEvent {
        params["int2"] = value.toString()
        return this
    }

    fun setInt3(value: Int): ReportEvent {
        params["int3"] = value.toString()
        return this
    }

    fun setInt4(value: Int): ReportEvent {
        params["int4"] = value.toString()
        return this
    }

    fun setInt5(value: Int): ReportEvent {
        params["int5"] = value.toString()
        return this
    }

    fun setInt6(value: Int): ReportEvent {
        params["int6"] = value.toString()
        return this
    }

    fun setInt7(value: Int): ReportEvent {
        params["int7"] = value.toString()
        return this
    }

    fun setStr1(value: String): ReportEvent {
        params["str1"] = value
        return this
    }

    fun setStr2(value: String): ReportEvent {
        params["str2"] = value
        return this
    }

    fun setStr3(value: String): ReportEvent {
        params["str3"] = value
        return this
    }
}
