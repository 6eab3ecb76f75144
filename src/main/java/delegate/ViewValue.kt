/*
 * Contract for a view-bound value: set it, then refresh a view that may be null.
 */
package delegate

interface ViewValue<T, V : PresenterView> {

    fun setValue(v: T)

    /**
     * 刷新
     */
    fun refresh(view: V?, force: Boolean)
}
