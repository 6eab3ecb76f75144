/*
 * UgcManagerPlugin calls into this contract for its two actions. Each doAction method gets a
 * BridgeRequest whose data is the parsed page request and whose result callback writes the reply
 * back to the page. The plugin's onEvent returns each method's boolean as its own result. The six
 * lifecycle hooks are redeclared from LifecycleListener so implementers see the whole set.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugcManager;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface UgcManagerApiProxy extends LifecycleListener {

    // 通知ugc已经恢复了归档记录
    boolean doActionNotifyRecoverArchivedUgc(BridgeRequest<NotifyRecoverArchivedUgcReq,DefaultResponse> bridgeRequest);

    //通知ugc被删除了
    boolean doActionNotifyDeleteUgc(BridgeRequest<NotifyDeleteUgcReq,DefaultResponse> bridgeRequest);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
