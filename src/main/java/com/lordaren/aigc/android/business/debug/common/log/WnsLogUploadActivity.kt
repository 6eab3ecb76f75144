/*
 * Debug screen with one button that asks the report manager to upload logs. The result is shown as
 * a toast by LogUploadCallback.
 */
package com.lordaren.aigc.android.business.debug.common.log

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route

import reporting.ReportManager

import com.lordaren.virtual.idol.android.R

@Route(path = WnsLogUploadActivity.PATH)
class WnsLogUploadActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wns_log_upload)
        // The !! makes the screen crash at startup if the layout has no uploadBtn.
        findViewById<Button>(R.id.uploadBtn)!!.setOnClickListener {
            uploadLogs(it)
        }
    }

    private fun uploadLogs(it: View?) {
        // A fresh callback is created for each tap, so overlapping uploads each show their own
        // toast.
        ReportManager.getInstance().uploadLog(LogUploadCallback())
    }

    companion object {
        const val TAG = "WnsLogUploadActivity"
        const val PATH = "/business_debug/log_upload"
    }
}
