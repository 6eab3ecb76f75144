/*
 * Snapshot of a transfer result, built through its nested Builder. The setters store values and
 * return the builder for chaining; build passes the builder to the constructor, which copies each
 * value once through the getters.
 */
package app.network

class WnsResponse(builder: Builder) {
    private val wnsCode: Int = builder.getWnsCode()
    private val appCode: Int = builder.getAppCode()
    private val bizCode: Int = builder.getBizCode()
    private val bizMsg: String? = builder.getBizMsg()
    private val response: ByteArray? = builder.getResponse()

    /**
     * The response array prints with ByteArray's default toString, which shows its type and hash,
     * not its bytes.
     */
    override fun toString(): String {
        return "WnsResponse(wnsCode=$wnsCode,appCode=$appCode,bizCode=$bizCode,bizMsg=$bizMsg,response=$response)"
    }

    class Builder {
        /**
         * Fields never set stay 0 or null in the built object.
         */
        private var wnsCode = 0
        private var appCode = 0
        private var bizCode = 0
        private var bizMsg: String? = null
        private var response: ByteArray? = null

        fun setWnsCode(wnsCode: Int): Builder {
            this.wnsCode = wnsCode
            return this
        }

        fun setAppCode(appCode: Int): Builder {
            this.appCode = appCode
            return this
        }

        fun setBizCode(bizCode: Int): Builder {
            this.bizCode = bizCode
            return this
        }

        fun setBizMsg(bizMsg: String?): Builder {
            this.bizMsg = bizMsg
            return this
        }

        fun setResponse(response: ByteArray?): Builder {
            this.response = response
            return this
        }

        /**
         * Setter calls made after build do not change the built instance, though the response
         * array itself is shared, not copied.
         */
        fun build(): WnsResponse {
            return WnsResponse(this)
        }

        fun getWnsCode(): Int {
            return wnsCode
        }

        fun getAppCode(): Int {
            return appCode
        }

        fun getBizCode(): Int {
            return bizCode
        }

        fun getBizMsg(): String? {
            return bizMsg
        }

        fun getResponse(): ByteArray? {
            return response
        }
    }
}
