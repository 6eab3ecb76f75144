/*
 * Launches the avatar picture chooser by wrapping a one-picture enter parameter in a bundle and
 * starting the routed chooser fragment with it.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.content.Intent
import android.os.Bundle
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import file.util.SamplePictureUtil

class TownAvatarPictureChooseActivity : BaseActivity() {
    override fun pageStyle(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = ChoosePhotoFragmentEnterParam().apply {
            type = SamplePictureUtil.getTypeOne()
            maxSelectCount = 1
            source = SamplePictureUtil.getSourceOne()
            clipRatio = 1.0f
        }
        val bundle = Bundle()
        // This key must match the one TownAvatarPictureChooseFragment reads in initArguments;
        // otherwise its enterParam stays null and onCreateView fails on the non-null assertion.
        bundle.putParcelable("bundle_key_enterchoose_photo_param", data)
        startFragment("/town_upload/fragment/avatarpicturechoose", bundle)
    }

    override fun onNewIntent(intent: Intent) {
        // Keeps getIntent current when this activity instance is reused.
        setIntent(intent)
        super.onNewIntent(intent)
    }

}
