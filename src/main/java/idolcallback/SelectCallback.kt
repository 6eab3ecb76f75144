package idolcallback

/**
 * The create screen's handler of a step: the step's back press, its back button, and the value
 * it hands on (onNext from the gender step).
 */
interface SelectCallback<Data> {
    fun onBackPressed()

    fun onBack()

    fun onNext(data: Data)
}
