package delegate

/**
 * A view state's value: it joins its group at once, keeps the value, and refresh hands it to the
 * view's render function when it changed since the last refresh, or always when forced.
 */
class ViewValueImpl<T, V : PresenterView>(
    group: ViewStateGroup<V>,
    private var value: T,
    private val function: V.(T) -> Unit
) : ViewValue<T, V> {
    private var changed = true

    init {
        group.addState(this)
    }

    fun getValue(): T = value

    override fun setValue(v: T) {
        if (v != value) changed = true
        value = v
    }

    override fun refresh(view: V?, force: Boolean) {
        if (view == null || !(force || changed)) return
        changed = false
        view.function(value)
    }
}
