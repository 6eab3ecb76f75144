/*
 * Callback that reports a patch outcome, whether to retry, and the patch info, which may be null.
 */
package evvivo

interface EvvivoPatchCallback {
    fun onPatchResult(isSuccess: Boolean, needRetry: Boolean, evvivoPatchInfo: EvvivoPatchInfo?)
}
