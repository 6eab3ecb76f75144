package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Maps the five ktvRoom action names to KtvRoomModuleProxy calls. Each proxy reply is wrapped in a
 * result object with a numeric "code" and passed back through the BridgeCallback.
 */
public class KtvRoomModulePlugin extends WebBridgePlugin {

    private static final String TAG = "KtvRoomModule";

    public static final String KTVROOMMODULE_ACTION_1 = "exitSocialKtvRoom";

    public static final String KTVROOMMODULE_ACTION_2 = "exitKtvRoom";

    public static final String KTVROOMMODULE_ACTION_3 = "loginQQMusicAccount";

    public static final String KTVROOMMODULE_ACTION_4 = "registerktvInfoChangeEvent";

    public static final String KTVROOMMODULE_ACTION_5 = "unregisterktvInfoChangeEvent";


    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so changes a caller makes to the returned set do not
        // carry over to the next call.
        Set<String> mActionSet = new HashSet<>();
        mActionSet.add(KTVROOMMODULE_ACTION_1);
        mActionSet.add(KTVROOMMODULE_ACTION_2);
        mActionSet.add(KTVROOMMODULE_ACTION_3);
        mActionSet.add(KTVROOMMODULE_ACTION_4);
        mActionSet.add(KTVROOMMODULE_ACTION_5);
        return mActionSet;
    }

    @Override
    public boolean onEvent(String act, String content, BridgeCallback c) {
        // Every branch has the same shape: convert content to the request type and build a
        // BridgeRequest whose callback reports through c. The branch then returns whatever the
        // proxy returns.
        if (KTVROOMMODULE_ACTION_1.equals(act)) {
            ExitRoomReq req = getGson().h(content, ExitRoomReq.class);
            BridgeRequest r = new BridgeRequest<>(this.getBridgeContext(), act, req, new ResultCallback<DefaultResponse>() {
               @Override
               public void callbackErr(int err, String msg) {
                   // The err value is not passed on; the reply carries only code -1 and msg.
                   m_2 ret = new m_2();
                   ret.k("code", -1L);
                   ret.l("msg", msg);
                   // The reply is addressed with req.callback, read from the request object built
                   // from content.
                   c.callback(req.callback, ret.toString());
               }

               @Override
               public void callback(DefaultResponse o) {
                   // Success goes out with code 0 and the response under "data". The response is
                   // turned into a string and back before it is placed there.
                   try {
                       String resStr = KtvRoomModulePlugin.this.getGson().t(o);
                       m_2 jsonArgs = KtvRoomModulePlugin.this.getGson().h(resStr, m_2.class);
                       m_2 ret = new m_2();
                       ret.k("code", 0L);
                       ret.j("data", jsonArgs);
                       c.callback(req.callback, ret.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                       m_2 ret = new m_2();
                       ret.k("code", -60L);
                       ret.l("msg", "webbridge json transform err");
                       c.callback(req.callback, ret.toString());
                   }
               }
            });
            // The plugin's answer is the proxy's return value. KtvRoomModuleProxyDefault returns
            // false here without replying.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionExitSocialKtvRoom(r);
        } else if (KTVROOMMODULE_ACTION_2.equals(act)) {
            ExitRoomReq req = getGson().h(content, ExitRoomReq.class);
            BridgeRequest r = new BridgeRequest<>(this.getBridgeContext(), act, req, new ResultCallback<DefaultResponse>() {
               @Override
               public void callbackErr(int err, String msg) {
                   m_2 ret = new m_2();
                   ret.k("code", -1L);
                   ret.l("msg", msg);
                   c.callback(req.callback, ret.toString());
               }

               @Override
               public void callback(DefaultResponse o) {
                   try {
                       String resStr = KtvRoomModulePlugin.this.getGson().t(o);
                       m_2 jsonArgs = KtvRoomModulePlugin.this.getGson().h(resStr, m_2.class);
                       m_2 ret = new m_2();
                       ret.k("code", 0L);
                       ret.j("data", jsonArgs);
                       c.callback(req.callback, ret.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                       m_2 ret = new m_2();
                       ret.k("code", -60L);
                       ret.l("msg", "webbridge json transform err");
                       c.callback(req.callback, ret.toString());
                   }
               }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionExitKtvRoom(r);
        } else if (KTVROOMMODULE_ACTION_3.equals(act)) {
            DefaultRequest req = getGson().h(content, DefaultRequest.class);
            // This action's result type is LoginQQMusicAccountRsp, and on success its fields land
            // under "data".
            BridgeRequest r = new BridgeRequest<>(this.getBridgeContext(), act, req, new ResultCallback<LoginQQMusicAccountRsp>() {
               @Override
               public void callbackErr(int err, String msg) {
                   m_2 ret = new m_2();
                   ret.k("code", -1L);
                   ret.l("msg", msg);
                   c.callback(req.callback, ret.toString());
               }

               @Override
               public void callback(LoginQQMusicAccountRsp o) {
                   try {
                       String resStr = KtvRoomModulePlugin.this.getGson().t(o);
                       m_2 jsonArgs = KtvRoomModulePlugin.this.getGson().h(resStr, m_2.class);
                       m_2 ret = new m_2();
                       ret.k("code", 0L);
                       ret.j("data", jsonArgs);
                       c.callback(req.callback, ret.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                       m_2 ret = new m_2();
                       ret.k("code", -60L);
                       ret.l("msg", "webbridge json transform err");
                       c.callback(req.callback, ret.toString());
                   }
               }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionLoginQQMusicAccount(r);
        } else if (KTVROOMMODULE_ACTION_4.equals(act)) {
            KtvInfoChangeReq req = getGson().h(content, KtvInfoChangeReq.class);
            BridgeRequest r = new BridgeRequest<>(this.getBridgeContext(), act, req, new ResultCallback<DefaultResponse>() {
               @Override
               public void callbackErr(int err, String msg) {
                   m_2 ret = new m_2();
                   ret.k("code", -1L);
                   ret.l("msg", msg);
                   c.callback(req.callback, ret.toString());
               }

               @Override
               public void callback(DefaultResponse o) {
                   try {
                       String resStr = KtvRoomModulePlugin.this.getGson().t(o);
                       m_2 jsonArgs = KtvRoomModulePlugin.this.getGson().h(resStr, m_2.class);
                       m_2 ret = new m_2();
                       ret.k("code", 0L);
                       ret.j("data", jsonArgs);
                       c.callback(req.callback, ret.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                       m_2 ret = new m_2();
                       ret.k("code", -60L);
                       ret.l("msg", "webbridge json transform err");
                       c.callback(req.callback, ret.toString());
                   }
               }
            });
            // The proxy decides whether ktvInfoChangeEvent is registered; the Default one
            // registers it and replies at once.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionRegisterktvInfoChangeEvent(r);
        } else if (KTVROOMMODULE_ACTION_5.equals(act)) {
            DefaultRequest req = getGson().h(content, DefaultRequest.class);
            BridgeRequest r = new BridgeRequest<>(this.getBridgeContext(), act, req, new ResultCallback<DefaultResponse>() {
               @Override
               public void callbackErr(int err, String msg) {
                   m_2 ret = new m_2();
                   ret.k("code", -1L);
                   ret.l("msg", msg);
                   c.callback(req.callback, ret.toString());
               }

               @Override
               public void callback(DefaultResponse o) {
                   try {
                       String resStr = KtvRoomModulePlugin.this.getGson().t(o);
                       m_2 jsonArgs = KtvRoomModulePlugin.this.getGson().h(resStr, m_2.class);
                       m_2 ret = new m_2();
                       ret.k("code", 0L);
                       ret.j("data", jsonArgs);
                       c.callback(req.callback, ret.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                       m_2 ret = new m_2();
                       ret.k("code", -60L);
                       ret.l("msg", "webbridge json transform err");
                       c.callback(req.callback, ret.toString());
                   }
               }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionUnregisterktvInfoChangeEvent(r);
        }
        // Actions other than the five above go to the superclass.
        return super.onEvent(act, content, c);
    }
}
