package app.chat.db

interface Guard {

    /**
     * Returns true if the request is accepted; accepts everything by default.
     */
    fun accepts(): Boolean {
        // Default lets every request through; true here means accepted, unlike Filter.
        return true
    }
}
