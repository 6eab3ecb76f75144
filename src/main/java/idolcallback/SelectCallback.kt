package idolcallback

/** The create screen's handler of a step: it takes the step's back press. */
interface SelectCallback<Data> {
    fun onBackPressed()
}
