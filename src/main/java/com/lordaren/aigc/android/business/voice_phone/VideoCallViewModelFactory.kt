package com.lordaren.aigc.android.business.voice_phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the video call's view model for the called robot. */
class VideoCallViewModelFactory(private val robotId: Long) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoCallViewModel(robotId) as T
}
