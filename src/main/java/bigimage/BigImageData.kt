/*
 * Groups an image's expiry number, optional URL and file path.
 */
package bigimage

data class BigImageData(
    val photoExpire: Int,
    val photoUrl: String?,
    val photoPath: String
)
