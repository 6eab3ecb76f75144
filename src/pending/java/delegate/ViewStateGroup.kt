package delegate

open class SilkViewStateGroup<View : SilkView> {

    private val states = mutableListOf<SilkViewValue<*, View>>()

    /**
     * Refreshes every registered value in insertion order, passing force through unchanged.
     */
    fun renderAll(view: View, force: Boolean) {
        for (state in states) {
            state.refresh(view, force)
        }
    }

    fun addState(state: SilkViewValue<*, View>) {
        states.add(state)
    }
}
