/*
 * Drives the hand-off from picture to video around the enter animation. When the animation starts,
 * it makes the picture and containerLayout visible. When it ends, it reveals the video container,
 * shows the progress bar, turns the background black and, when a video URL is set, builds and
 * prepares the player.
 */
package com.lordaren.karaoke_valmetia.module.video

import android.animation.Animator
import android.graphics.Color
import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import app.media.util.PlayerHelper

private const val TAG = "EdenChatPlayActivity"

class EnterAnimEndListener(private val activity: EdenChatVideoActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        activity.viewBinding.largeImageView.visibility = View.VISIBLE
        activity.viewBinding.containerLayout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        LogUtil.i(TAG, "jsmith onAnimationEnd time " + System.currentTimeMillis())
        LogUtil.i(TAG, "onAnimationEnd")
        activity.viewBinding.videoPlayContainer.visibility = View.VISIBLE
        with(ViewExtensions) { activity.viewBinding.mailPreviewProgressBar.show() }
        activity.viewBinding.backgroundView.setBackgroundColor(Color.BLACK)
        activity.videoUrl?.let {
            // Order matters: initPlayer creates the view before attachVideoView adds it, and
            // initListeners must register the prepared listener before preparePlay calls
            // prepareAsync.
            PlayerHelper.initPlayer()
            activity.initPlayer()
            activity.attachVideoView()
            activity.initListeners()
            activity.preparePlay(it)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
