package com.lordaren.modular.component.upload

/**
 * The outcome that the uploaders report with each result.
 */
enum class UploadResult {
    UploadSuccess,
    UploadFail
}
