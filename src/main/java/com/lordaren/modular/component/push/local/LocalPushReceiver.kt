/*
 * Handles local push broadcasts. A LocalPushData payload opens its jump URL, while a missing or
 * unreadable payload runs LocalPushBusiness.execute(false) instead.
 */
package com.lordaren.modular.component.push.local

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.localpush.LocalPushBusiness
import com.tencent.component.utils.LogUtil

class LocalPushReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "l5p-LocalPushReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        LogUtil.i(TAG, "onReceive $intent")
        var data : LocalPushData? = null
        // Any exception while reading or casting the extra is logged and leaves data null, so the
        // broadcast falls through to the no-data branch.
        try{
            data = intent.getSerializableExtra("extra_data") as LocalPushData?
        }catch (e: Exception){
            LogUtil.e(TAG, "onReceive, be attacked?")
        }

        if (data == null) {
            LogUtil.i(TAG, "onReceive data is null")
            LocalPushBusiness.execute(false)
        } else {
            LogUtil.i(TAG, "onReceive data is not null")
            LocalPushBusiness.openJumpUrl(data)
        }
    }
}
