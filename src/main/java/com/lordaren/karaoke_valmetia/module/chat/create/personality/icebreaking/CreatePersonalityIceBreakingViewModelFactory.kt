package com.lordaren.karaoke_valmetia.module.chat.create.personality.icebreaking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the sheet's view model for the robot whose ice-breaking questions it asks. */
class CreatePersonalityIceBreakingViewModelFactory(private val robotId: Long) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CreatePersonalityIceBreakingViewModel(robotId) as T
}
