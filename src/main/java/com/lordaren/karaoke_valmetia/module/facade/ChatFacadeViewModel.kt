/*
 * Turns the signed-in user and the IM session list into a nullable flag: null before any user info
 * arrives, false when the user info is null or the session list is empty, and true when it has
 * sessions. The init block collects user info for the ViewModel's lifetime. Each non-null value,
 * once EdenContext is initialized, registers one forever-observer on the session LiveData, and
 * onCleared removes it.
 */
package com.lordaren.karaoke_valmetia.module.facade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.lib_base_im.KIMSessionManager
import com.lordaren.lib_base_im.models.SessionModel
import app.im.model.ModelList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatFacadeViewModel(
    lifecycleOwner: LifecycleOwner
) : ViewModel() {

    private val loginState = MutableStateFlow<Boolean?>(null)
    val loggedIn: StateFlow<Boolean?> = loginState

    private val sessionsObserver = Observer { models: ModelList<SessionModel> ->
        onSessionsChanged(models)
    }

    private var observingSessions = false

    /**
     * Lazy, so the IM service is first reached only after EdenContext.isInitialized() has passed
     * in handleUserInfo.
     */
    private val sessionsLiveData: LiveData<ModelList<SessionModel>> by lazy {
        EdenContext.imService.getSessionManager().getSessions()
    }

    init {
        viewModelScope.launch {
            IBasicUserInfoRepository.getService().userInfoState().collect {
                handleUserInfo(it)
            }
        }
    }

    private suspend fun handleUserInfo(userInfo: IBasicUserInfoRepository.BasicUserInfo?) {
        if (userInfo == null) {
            LogUtil.i(TAG, "base userinfo is null")
            loginState.emit(false)
            return
        }

        LogUtil.i(TAG, "base userinfo has login")

        if (EdenContext.isInitialized()) {
            // Removing first keeps a single registration when several non-null user infos arrive.
            sessionsLiveData.removeObserver(sessionsObserver)
            sessionsLiveData.observeForever(sessionsObserver)
            observingSessions = true
        }
    }

    override fun onCleared() {
        // Skipping removal when nothing was observed also avoids forcing the lazy session
        // LiveData.
        if (observingSessions) {
            sessionsLiveData.removeObserver(sessionsObserver)
        }
        super.onCleared()
    }

    private fun onSessionsChanged(models: ModelList<SessionModel>) {
        // emit suspends, so the update runs in viewModelScope; for example, a list of zero
        // sessions gives false.
        viewModelScope.launch {
            if (models.get().isEmpty()) {
                loginState.emit(false)
            } else {
                loginState.emit(true)
            }
        }
    }

    companion object {
        private const val TAG = "ChatFacadeViewModel"
    }
}
