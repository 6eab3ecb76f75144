/*
 * Lazily creates one shared holder for the WeChat SDK API and registers the app ID from
 * LoginReportKeys while constructing it. getInstance uses double-checked locking on a volatile
 * field and builds the holder from the application context, so callers can pass any Context.
 * isWeChatInstalled turns any RuntimeException from the SDK into false.
 */
package wechat.api;

import android.content.Context;

import app.config.LoginReportKeys;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatApiHolder {
    public IWXAPI api;
    public static volatile WeChatApiHolder instance;

    public WeChatApiHolder(Context context){
        registerApp(context);
    }

    public static WeChatApiHolder getInstance(Context context){
        if (instance != null)
            return instance;

        synchronized (WeChatApiHolder.class){
            if (instance == null)
                instance = new WeChatApiHolder(context.getApplicationContext());
            return instance;
        }
    }

    public void registerApp(Context context){
        api = WXAPIFactory.createWXAPI(context, LoginReportKeys.wechatAppId,false);
        api.registerApp(LoginReportKeys.wechatAppId);
    }

    public IWXAPI getApi(){
        return api;
    }

    public boolean isWeChatInstalled(){
        try {
            return api.isWXAppInstalled();
        }catch (RuntimeException e){
            return false;
        }
    }
}
