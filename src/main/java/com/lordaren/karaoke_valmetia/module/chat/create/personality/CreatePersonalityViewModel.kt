/*
 * Holds state for the personality-creation screen of one robotId: stateFlow emits Hint values with
 * no replay, formState is a single PersonalityBasicData, and resultFlow starts as null. The
 * companion's input hints read their strings from the application context once, when the companion
 * is first used.
 */
package com.lordaren.karaoke_valmetia.module.chat.create.personality

import androidx.lifecycle.ViewModel
import app.context2.AppContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import personality.Hint
import personality.PersonalityBasicData
import app.res3.StringIds

class CreatePersonalityViewModel(val robotId:Long) : ViewModel() {

    companion object {
        const val timeoutMs = 1_000L
        const val debounceMs = 600L

        val nameInputConfig = Hint.NameHint(
            hint = AppContext.getApplicationContext().getString(StringIds.hint_input_your_name),
            maxLength = 10
        )
        val robotNameInputConfig = Hint.NickHint(
            hint = AppContext.getApplicationContext().getString(StringIds.hint_input_robot_name),
            maxLength = 10
        )
    }

    val stateFlow = MutableSharedFlow<Hint>()
    val formState = PersonalityBasicData()
    val resultFlow = MutableStateFlow<Any?>(null)
}
