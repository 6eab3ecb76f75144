/*
 * Receives broadcasts and keeps only those whose action matches the configured push action. It
 * reads the event, type, data and display extras, then routes each broadcast to one of two
 * abstract callbacks that subclasses implement: event 2 goes to the message callback and event 1
 * to the token callback.
 */
package com.lordaren.modular.component.push.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.component.thirdpartypush.Global;
import com.tencent.component.thirdpartypush.utils.LogUtils;

/**
 * 推送接收器
 */
public abstract class AbstractPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String pushAction;
        try {
            pushAction = Global.getPushAction();
        } catch (RuntimeException e) {
            LogUtils.e("ThirdPartyPush:Receiver", "getPushAction failed", e);
            // If looking up the action throws, this fixed action string is used instead, so
            // matching still works.
            pushAction = "third.party.push.to.com.tme.virtual.idol.android";
        }
        // The intent's action may be null, and calling equals on pushAction then simply returns
        // false.
        if (intent != null && pushAction.equals(intent.getAction())) {
            int event = intent.getIntExtra("push.event", -1);
            int type = intent.getIntExtra("push.type", -1);
            String data = intent.getStringExtra("push.data");
            boolean display = intent.getBooleanExtra("push.display", false);
            // A missing type extra gives -1 and missing data gives null, and either one stops
            // dispatch, though the log line below still runs. Other event values, such as the
            // default -1, reach neither callback.
            if (type != -1 && !TextUtils.isEmpty(data)) {
                // 事件 2 为消息，1 为 token
                if (event == 2) {
                    onPushReceived(data, type, display);
                } else if (event == 1) {
                    onTokenReceived(data, type);
                }
            }
            LogUtils.i("ThirdPartyPush:Receiver",
                    String.format("[event: %s][type: %s][data: %s]", event, type, data));
        }
    }

    /**
     * 接收到消息
     *
     * @param content   消息内容
     * @param type      消息来源
     * @param isDisplay 是否已有通知被显示
     */
    public abstract void onPushReceived(String content, int type, boolean isDisplay);

    /**
     * 接收到push-token
     *
     * @param token   token 字符串
     * @param type    token 类型
     */
    public abstract void onTokenReceived(String token, int type);
}
