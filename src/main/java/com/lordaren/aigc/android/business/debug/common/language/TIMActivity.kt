/*
 * Debug screen that calls the IM SDK directly. Three of the buttons send a text message to a fixed
 * group, fetch that group's recent history, and load the conversation list. Each request reports
 * back through its own logging callback class, so results appear only in the log and never on
 * screen. None of these calls waits for the SDK, and nothing here checks for a logged-in session
 * first.
 */
package com.lordaren.aigc.android.business.debug.common.language

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import com.lordaren.virtual.idol.android.R

@Route(path = TIMActivity.PATH)
class TIMActivity: AppCompatActivity() {

    /**
     * One shared send callback is reused for every send, so repeated taps all log through the same
     * instance.
     */
    val callback: V2TIMValueCallback<V2TIMMessage> = SendMessageCallback()

    companion object {
        const val TAG = "TIMActivity"

        const val PATH = "/business_debug/language"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_activity_tim)
        // Button ids do not match their actions: change_to_en sends a message, change_to_zh_hans
        // fetches history, and change_to_zh_hant loads conversations.
        findViewById<TextView>(R.id.change_to_en).setOnClickListener {
            sendGroupText(it)
        }

        findViewById<TextView>(R.id.change_to_zh_hans).setOnClickListener {
            fetchGroupHistory(it)
        }


        findViewById<TextView>(R.id.change_to_zh_hant).setOnClickListener {
            loadConversationList(it)
        }


        findViewById<TextView>(R.id.channel).setOnClickListener {
            onChannelClick(it)
        }


        findViewById<TextView>(R.id.go_to_market).setOnClickListener {
            onMarketClick(it)
        }

        findViewById<TextView>(R.id.local_language).setOnClickListener {
            onLocalLanguageClick(it)
        }

        findViewById<TextView>(R.id.system_language).setOnClickListener {
            onSystemLanguageClick(it)
        }


    }

    private fun sendGroupText(view: View) {

        V2TIMManager.getInstance().sendGroupTextMessage(
            "hello from demo_user",
            "@TGS#15NUIDF5CD",
            2,
            callback
        )


    }

    private fun fetchGroupHistory(view: View) {

        // Asks for the 4 most recent messages of the same group that sendGroupText targets;
        // passing null as the anchor message starts from the latest message.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
            "@TGS#15NUIDF5CD",
            4,
            null,
            GroupHistoryCallback()
        )
    }

    private fun loadConversationList(view: View) {
        // Starts at sequence 0, the first page, and asks for up to 100 conversations; only that
        // one page is requested.
        V2TIMManager.getConversationManager().getConversationList(
            0,
            100,
            ConversationListCallback()
        )
    }

    private fun onChannelClick(view: View) {

    }

    private fun onMarketClick(view: View) {}

    private fun onLocalLanguageClick(view: View) {}

    private fun onSystemLanguageClick(view: View) {}
}
