package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default proxy for the in-app KTV room actions. Query, account and jump actions only log their
 * data and return false, without calling req.callback. Event register and unregister actions are
 * handled here and acknowledged at once.
 */
public class KtvRoomInQmusicModuleProxyDefault implements KtvRoomInQmusicModuleProxy {

  private static final String TAG = "KtvRoomInQmusicModuleProxyDefault";

  @Override
  public void onCreate(BridgeContext bridgeContext) {

  }

  @Override
  public void onResume(BridgeContext bridgeContext) {
  }

  @Override
  public void onPause(BridgeContext bridgeContext) {

  }

  @Override
  public void onDestroy(BridgeContext bridgeContext) {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Hands the activity result to ActivityResultDispatcher, with this proxy as the target.
    ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ActivityResultDispatcher.dispatchPermissionsResult(this,
        requestCode, permissions, grantResults);
  }


    @Override
    public boolean doActionGetKgAccountInfo(BridgeRequest<DefaultRequest, GetKgAccountInfoRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionGetKgAccountInfo,req="+req.data.toString());
      // Returning false without calling req.callback means the page gets no reply from this
      // default. A host subclass must override this to answer it.
      return false;
    }
    @Override
    public boolean doActionGetQQMusicAccountInfo(BridgeRequest<DefaultRequest, GetQQMusicAccountInfoRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionGetQQMusicAccountInfo,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionJumpToKgApp(BridgeRequest<JumpToKgAppReq, JumpToKgAppRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionJumpToKgApp,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionLoginKgAccount(BridgeRequest<DefaultRequest, LoginKgAccountRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionLoginKgAccount,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionLogoutKgAccount(BridgeRequest<DefaultRequest, LogoutKgAccountRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionLogoutKgAccount,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionRegisterQmSkinThemeUpdateEvent(BridgeRequest<QmSkinThemeUpdateEventReq, DefaultResponse> req) {
      WebLog.info(TAG, "doActionRegisterQmSkinThemeUpdateEvent,req="+req.data.toString());
      
      // Registers under EVENT_NAME. The unregister action uses the same constant, so both always
      // refer to one event.
      req.context.getEventRegister().register(QmSkinThemeUpdateEventRspEventMsg.EVENT_NAME);
      
      // Acknowledges with an empty DefaultResponse right after registering. Returning true marks
      // the action as handled here.
      req.callback.callback(new DefaultResponse());
      return true;
    }
    @Override
    public boolean doActionRegisterkgAccountLoginStateChangeEvent(BridgeRequest<KgAccountLoginStateChangeReq, DefaultResponse> req) {
      WebLog.info(TAG, "doActionRegisterkgAccountLoginStateChangeEvent,req="+req.data.toString());
      
      // This literal is not shared with a constant. It must stay identical to the one in the
      // matching unregister action, or unregistering will not remove this event.
      req.context.getEventRegister().register("kgAccountLoginStateChangeEvent");
      
      req.callback.callback(new DefaultResponse());
      return true;
    }
    @Override
    public boolean doActionRegisterkgAccountWebKeyChangeEvent(BridgeRequest<KgAccountWebKeyChangeReq, DefaultResponse> req) {
      WebLog.info(TAG, "doActionRegisterkgAccountWebKeyChangeEvent,req="+req.data.toString());
      
      // This literal must match the one in the matching unregister action, for the same reason as
      // the login-state event.
      req.context.getEventRegister().register("kgAccountWebKeyChangeEvent");
      
      req.callback.callback(new DefaultResponse());
      return true;
    }
    @Override
    public boolean doActionQueryQmSkinThemeConfig(BridgeRequest<DefaultRequest, QueryQmSkinThemeConfigRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionQueryQmSkinThemeConfig,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionQuerySongCacheStatus(BridgeRequest<QuerySongCacheStatusReq, QuerySongCacheStatusRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionQuerySongCacheStatus,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionSwitchKgAccount(BridgeRequest<DefaultRequest, SwitchKgAccountRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionSwitchKgAccount,req="+req.data.toString());
      return false;
    }
    @Override
    public boolean doActionUnregisterQmSkinThemeUpdateEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
      WebLog.info(TAG, "doActionUnregisterQmSkinThemeUpdateEvent,req="+req.data.toString());
      
      // Uses the same EVENT_NAME as the register action, so a page can undo its own registration.
      req.context.getEventRegister().unregister(QmSkinThemeUpdateEventRspEventMsg.EVENT_NAME);
      
      req.callback.callback(new DefaultResponse());
      return true;
    }
    @Override
    public boolean doActionUnregisterkgAccountLoginStateChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
      WebLog.info(TAG, "doActionUnregisterkgAccountLoginStateChangeEvent,req="+req.data.toString());
      
      req.context.getEventRegister().unregister("kgAccountLoginStateChangeEvent");
      
      req.callback.callback(new DefaultResponse());
      return true;
    }
    @Override
    public boolean doActionUnregisterkgAccountWebKeyChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
      WebLog.info(TAG, "doActionUnregisterkgAccountWebKeyChangeEvent,req="+req.data.toString());
      
      req.context.getEventRegister().unregister("kgAccountWebKeyChangeEvent");
      
      req.callback.callback(new DefaultResponse());
      return true;
    }
}
