/*
 * Runs a step-by-step ice-breaking questionnaire for one robot. fetchQuestions loads the questions
 * into answers, and updateOptions then asks the AI backend for suggested options for the current
 * question. Each state change is emitted as an IceBreakingData on the data flow, and failures go
 * to the error flow. commitAnswer stores the user's text and moves to the next question; after the
 * last one it emits true on the completion flow. All of this runs in viewModelScope and shares
 * answers and currentIndex, so fetchQuestions must succeed before updateOptions indexes into
 * answers.
 */
package com.lordaren.karaoke_valmetia.module.chat.create.personality.icebreaking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.component.utils.LogUtil

import alravo.AskAiQuestion

import valtetix.Answer

import aichat.AIChatBackend
import aichat.RobotApiRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CreatePersonalityIceBreakingViewModel(val robotId: Long) : ViewModel() {
    companion object {
        private const val TAG = "CreatePersonalityIceBreakingViewModel"
    }

    sealed class ErrorEvent {
        class FetchError : ErrorEvent()

        class OptionsError : ErrorEvent()
    }

    data class IceBreakingData(
        val currentIndex: Int,
        val totalCount: Int,
        val title: String,
        val optionA: String,
        val optionB: String,
        val optionC: String,
        val clearOptionD: Boolean
    )

    /**
     * Index into answers of the question being shown; each successful fetch resets it to 0.
     */
    private var currentIndex = 0

    /**
     * These flows have no replay, so anything emitted while no collector is active is dropped.
     */
    private val dataEvents = MutableSharedFlow<IceBreakingData>()
    private val errorEvent by lazy { MutableSharedFlow<ErrorEvent>() }
    private val competeGameEvent by lazy { MutableSharedFlow<Boolean>() }

    val answers: MutableList<Answer> = arrayListOf()

    fun fetchQuestions() {
        viewModelScope.launch {
            val iceBreakQuestions = RobotApiRepository.getIceBreakQuestions(0)
            val questionList = iceBreakQuestions?.questions
            // A null or empty list emits FetchError and keeps the previous answers and index.
            if (questionList.isNullOrEmpty()) {
                errorEvent.emit(ErrorEvent.FetchError())
                return@launch
            }
            LogUtil.i(TAG, "fetchIceBreakingQuestionList success ${questionList.size}")
            answers.clear()
            answers.addAll(questionList.map { Answer(it) })
            currentIndex = 0
            // The first question is emitted with clear set to true before its options arrive;
            // updateOptions then refills the options and emits again with false.
            dataEvents.emit(buildData(true))
            updateOptions()
        }
    }

    /** Asks the AI for up to three options for the current question and publishes them. */
    fun updateOptions() {
        LogUtil.i(TAG, "changedOptions")
        viewModelScope.launch {
            // The question is read before the suspending call, so the identity check below can
            // detect whether the index moved meanwhile.
            val question = answers[currentIndex].question
            val rsp = AIChatBackend.askAi(robotId, AskAiQuestion(3, question?.text))
            val resList = rsp?.aiResList
            if (resList == null) {
                LogUtil.e(TAG, "changedOptions rsp error")
                errorEvent.emit(ErrorEvent.OptionsError())
                return@launch
            }
            // Results for a question that is no longer current are discarded.
            if (question !== answers.getOrNull(currentIndex)?.question) return@launch
            val options = question?.options ?: return@launch
            options.clear()
            // Entries with no strContent are skipped, so later results shift up; for example, if
            // result 0 is empty, result 1 becomes option A.
            resList.getOrNull(0)?.content?.strContent?.let { options.add(it) }
            resList.getOrNull(1)?.content?.strContent?.let { options.add(it) }
            resList.getOrNull(2)?.content?.strContent?.let { options.add(it) }
            dataEvents.emit(buildData(false))
        }
    }

    /**
     * A missing text or option becomes an empty string, so two AI results leave optionC as "".
     */
    private fun buildData(clear: Boolean): IceBreakingData {
        val q = answers[currentIndex].question
        return IceBreakingData(
            currentIndex, answers.size,
            q?.text ?: "",
            q?.options?.getOrNull(0) ?: "",
            q?.options?.getOrNull(1) ?: "",
            q?.options?.getOrNull(2) ?: "",
            clear
        )
    }

    fun commitAnswer(answer: String) {
        viewModelScope.launch {
            if (answers.isEmpty()) return@launch
            answers[currentIndex].text = answer

            // With 5 answers, committing at index 3 moves to 4. Committing at 4 stores the answer,
            // leaves the index at 4 and signals completion.
            if (currentIndex < answers.size - 1) {
                currentIndex++
                dataEvents.emit(buildData(true))
            } else {
                competeGameEvent.emit(true)
            }
        }
    }

    fun observeDataEvents(): SharedFlow<IceBreakingData> = dataEvents
    fun observeErrorEvents(): SharedFlow<ErrorEvent> = errorEvent
    fun observeCompeteGameEvent(): SharedFlow<Boolean> = competeGameEvent

}
