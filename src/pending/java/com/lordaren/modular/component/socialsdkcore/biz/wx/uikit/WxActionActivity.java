/*
 * Receives WeChat SDK callbacks: onCreate reads the launching intent's action type and flags a
 * login when it equals 0, childResume reports that flag to the base activity, and onResp passes
 * every response to the inherited handleResp.
 */
package com.lordaren.modular.component.socialsdkcore.biz.wx.uikit;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lordaren.modular.component.socialsdkcore.uikit.BaseActionActivity;

public class WxActionActivity extends BaseActionActivity implements IWXAPIEventHandler {
    private boolean isWxLogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing intent or absent extra leaves the flag false, since the default of -1 never
        // equals 0.
        if (intent != null) {
            // action type 0 is a WeChat login
            isWxLogin = intent.getIntExtra("KEY_ACTION_TYPE", -1)
                    == 0;
        }
    }

    @Override
    public boolean childResume() {
        return isWxLogin;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleResp(baseResp);
    }
}
