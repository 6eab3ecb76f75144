/*
 * Builds a mutable card model from an optional JSON object by copying its string values key by
 * key, with type starting as photo.
 */
package app.jalderel.model

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class CardItem {
    var title: String? = null
    var subtitle: String? = null
    var cover: String? = null
    var time: String? = null
    var price: String? = null
    var jumpScheme: String? = null
    var type = "photo"

    companion object {
        fun fromJson(params: JSONObject?): CardItem {
            val cardItem = CardItem()
            // With null params every text field stays null.
            cardItem.title = params?.optString("title")
            cardItem.subtitle = params?.optString("subtitle")
            cardItem.cover = params?.optString("cover")
            cardItem.time = params?.optString("time")
            cardItem.price = params?.optString("price")
            cardItem.jumpScheme = params?.optString("jumpScheme")
            // The photo fallback applies only when params is null; otherwise type is whatever
            // optString returns for the type key.
            cardItem.type = params?.optString("type") ?: "photo"

            return cardItem
        }
    }
}
