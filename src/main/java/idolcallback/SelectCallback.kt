package idolcallback

/**
 * The create screen's handler of a step: the step's back press, its back button, and the value
 * it hands on (onNext from the gender step, onSelect from the relationship step).
 */
interface SelectCallback<Data> {
    fun onBackPressed()

    fun onBack()

    fun onNext(data: Data)

    fun onSelect(data: Data)
}
