/*
 * Opens the crop fragment for a captured photo. The capture path from the launch intent is
 * forwarded along with crop type 3, a crop ratio of 1f and a fixed temporary file name.
 */
package com.lordaren.modular.component.upload.imagecropview

import android.content.Intent
import android.os.Bundle

import com.lordaren.modular.component.framework.ui.BaseActivity

class CommonContainerActivity : BaseActivity() {

    companion object{
        const val KEY_CAPTURE_PATH = "capture_path"
    }

    override fun pageStyle(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val capturePath = intent?.extras?.getString(KEY_CAPTURE_PATH,"")
        val args = Bundle().apply {
                putString("path", capturePath)
                putString("name", "record_choose_tmp_pic")
                putInt("crop_type",3)
                putBoolean("fromNewRecordPreview",true)
                putFloat("crop_ratio",1f)
        }
        startFragment("/upload/fragment/crop",args)
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent makes later reads of intent return the new extras, but onCreate does not run
        // again, so no new crop fragment is started from them.
        setIntent(intent)
        super.onNewIntent(intent)
    }
}
