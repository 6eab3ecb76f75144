/*
 * Immutable value holding a gift's ID, image and name, compared by value.
 */
package gift.data

data class GiftData(
    val giftID: String,
    //礼物图片
    val giftImage: String,
    // 礼物名称
    val giftName: String
)
