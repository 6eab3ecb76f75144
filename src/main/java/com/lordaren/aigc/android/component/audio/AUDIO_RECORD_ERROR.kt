/*
 * Four failure kinds for audio recording: file, file write, init and permission.
 */
package com.lordaren.aigc.android.component.audio

enum class AUDIO_RECORD_ERROR {
    FILE_ERROR,
    FILE_WIRTE_ERROR,
    INIT_ERROR,
    PERMISSION_ERROR;
}
