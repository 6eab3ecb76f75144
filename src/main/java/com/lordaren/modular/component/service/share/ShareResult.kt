/*
 * The three outcomes reported for a share: success, failure, cancellation.
 */
package com.lordaren.modular.component.service.share

enum class ShareResult {
    SUCCESS,
    FAIL,
    CANCEL,
}
