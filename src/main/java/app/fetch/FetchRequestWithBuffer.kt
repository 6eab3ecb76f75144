/*
 * Tags a buffered request with its command, payload, pending key and start time.
 */
package app.fetch

data class FetchRequestWithBuffer(
    val cmd:String,
    val data:ByteArray,
    var requestInt:Int,
    val startTime:Long = System.currentTimeMillis()
)
