/*
 * Splits a query on & and then =, without percent-decoding. Later duplicate keys overwrite earlier
 * ones.
 */
package url.query

object UrlQueryParser {

    @JvmStatic
    fun parseQuery(query: String?): MutableMap<String, String> {
        val map = HashMap<String, String>()
        if (query.isNullOrEmpty()) {
            return map
        }
        val items = query.split("&")
        items.forEach {
            val kv = it.split("=")
            // Pairs such as "a" or "a=b=c" are skipped.
            if (kv.size == 2) {
                map[kv[0]] = kv[1]
            }
        }

        return map
    }
}
