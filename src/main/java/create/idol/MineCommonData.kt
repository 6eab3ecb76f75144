/*
 * Holds one page of list items plus a flag saying whether more pages follow.
 */
package create.idol

data class MineCommonData<T>(
    val data: ArrayList<T> = ArrayList(),
    var hasMore: Boolean = false
) {

}
