/*
 * Pairs a FrameLoader with the Date it was inserted, both fixed at construction.
 */
package app.frame

import java.util.Date

class CachedFrame(
    private val loader: FrameLoader,
    private val insertedTime: Date
) {

    fun getLoader(): FrameLoader {
        return loader
    }


    fun getInsertedTime(): Date {
        return insertedTime
    }

}
