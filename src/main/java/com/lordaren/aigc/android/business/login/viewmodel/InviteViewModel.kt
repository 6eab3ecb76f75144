package com.lordaren.aigc.android.business.login.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares no state and no members; the companion object is empty.
 */
class InviteViewModel : ViewModel() {

    companion object
}
