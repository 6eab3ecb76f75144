/*
 * Implements EdenChatActivity.ResultListener by only logging each activity result's request code;
 * the result code and intent data are ignored.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.content.Intent
import com.tencent.component.utils.LogUtil

/**
 * Activity result handler
 * Logs results from activity operations
 */
internal class ActivityResultHandler : EdenChatActivity.ResultListener {
    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i("EdenChatFragment", "onActivityResult requestCode=$requestCode")
    }
}
