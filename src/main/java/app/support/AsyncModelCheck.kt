package app.support

import app.im.model.MessageSendModel

/**
 * Supports async model check
 */
interface AsyncModelCheck {

    /**
     * Checks the given model; the default implementation accepts every model
     */
    suspend fun checkModel(model: MessageSendModel): Boolean = true

    companion object {
        /**
         * Keeps the default checkModel, so every model passes.
         */
        val DEFAULT: AsyncModelCheck = object : AsyncModelCheck {}
    }
}
