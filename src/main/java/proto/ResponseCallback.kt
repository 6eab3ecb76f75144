package proto

/** The answer to a report request: the decoded response, or the failure's code and message. */
interface ResponseCallback<T> {
    fun onSuccess(response: T)

    fun onFailure(code: Int, message: String?)
}
