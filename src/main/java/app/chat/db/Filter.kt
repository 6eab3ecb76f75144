package app.chat.db

interface Filter {

    /**
     * Returns true if the request is rejected; rejects nothing by default.
     */
    fun rejects(): Boolean {
        // Default blocks nothing; true here means rejected, the opposite polarity of Guard.
        return false
    }
}
