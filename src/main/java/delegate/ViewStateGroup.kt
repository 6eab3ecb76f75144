/*
 * Holds a view's state values in insertion order and refreshes each one against the given view,
 * passing force through.
 */
package delegate

open class ViewStateGroup<View : PresenterView> {

    private val states = mutableListOf<ViewValue<*, View>>()

    fun renderAll(view: View, force: Boolean) {
        for (state in states) {
            state.refresh(view, force)
        }
    }

    fun addState(state: ViewValue<*, View>) {
        states.add(state)
    }
}
