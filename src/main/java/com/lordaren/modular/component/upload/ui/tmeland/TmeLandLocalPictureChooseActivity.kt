/*
 * Hosts a landscape picture chooser. It reads the most pictures the user may pick from the
 * launching intent, packs that count with fixed settings into a ChoosePhotoFragmentEnterParam, and
 * starts the fragment at the "/upload/fragment/tmelandpicturechoose" route with it. onResume keeps
 * the screen in landscape, and onStart turns immersive mode back on each time the activity becomes
 * visible.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.lordaren.modular.common.base.util.EnvUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import file.util.SamplePictureUtil.getSourceOne
import file.util.SamplePictureUtil.getTypeTwo

class TmeLandLocalPictureChooseActivity : BaseActivity() {
    companion object {
        const val KEY_MAX_CHOOSE_PICTURE_SIZE = "max_choose_picture_size"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        // The count falls back to 1 when the intent, its extras or the key is missing.
        val maxSize = intent?.extras?.getInt(KEY_MAX_CHOOSE_PICTURE_SIZE, 1) ?: 1
        val fragmentArgument = Bundle()
        // This key must match the one TmeLandPictureChooseFragment.initArguments reads.
        fragmentArgument.putParcelable(
            "bundle_key_enterchoose_photo_param",
            ChoosePhotoFragmentEnterParam().apply {
                picType = getTypeTwo()
                maxCount = maxSize
                source = getSourceOne()
                ratio = 1f
                columnCount = 6
                // A true value makes the fragment inflate its horizontal layout.
                isHorizontal = true
            })
        startFragment("/upload/fragment/tmelandpicturechoose", fragmentArgument)
    }

    override fun onNewIntent(intent: Intent) {
        // The count is read only in onCreate, so a new intent here does not change the running
        // fragment's settings.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun pageStyle(): Int = 4

    override fun onResume() {
        // Orientation is set only when it differs, so a screen that is already landscape is not
        // asked to change again on each resume.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        EnvUtil.enableImmersiveMode(window)
    }
}
