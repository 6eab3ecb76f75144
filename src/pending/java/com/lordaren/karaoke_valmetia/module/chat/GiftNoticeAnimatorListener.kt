/*
 * Starts the gift notice's timed dismissal when its enter animation ends: a coroutine in the
 * fragment's lifecycle scope waits duration seconds, then dismisses the notice.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gift notice animator listener
 * Dismisses the gift notice after the given number of seconds once the enter animation ends
 */
internal class GiftNoticeAnimatorListener(
    private val fragment: EdenChatFragment,
    private val duration: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        LogUtil.i("EdenChatFragment", "animatorEnterSet callback onAnimationCancel")
    }

    /**
     * Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled animation still
     * starts the timer.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        LogUtil.i("EdenChatFragment", "animatorEnterSet callback onAnimationEnd")
        // The job is kept on the fragment so the wait can be cancelled.
        fragment.giftNoticeJob = fragment.lifecycleScope.launch {
            // For example, duration 3 gives delay(3000L).
            delay(duration * 1000L)
            fragment.dismissGiftNotice()
        }
    }
}
