/*
 * Holds an onItemRemoved hook that takes the position of the removed item.
 */
package touch.drag

open class SwipeHelper {

    fun onItemRemoved(position:Int){
    }
}
