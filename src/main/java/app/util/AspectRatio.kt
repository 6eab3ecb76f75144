/*
 * Fits ratio r (width over height) inside w by h: for w=100, h=100, r=2 it gives 100 to 50, and
 * for r=0.5 it gives 50 to 100.
 */
package app.util

fun fitToRatio(w: Int, h: Int, r: Float): Pair<Int, Int> {
    val h1 = h * r
    if (h1 > w) {
        val w2 = w
        val h2 = w2 / r
        return w2 to h2.toInt()
    } else {
        return h1.toInt() to h
    }
}
