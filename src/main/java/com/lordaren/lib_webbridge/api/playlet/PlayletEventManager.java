/*
 * Hands out one shared CommomEvent and one LoginEvent per manager, each built on first request
 * around the EventSender given at construction. Both getters use double-checked locking, so later
 * calls return the cached object without locking.
 */
package com.lordaren.lib_webbridge.api.playlet;

import com.lordaren.lib_webbridge.api.playlet.common.CommomEvent;
import com.lordaren.lib_webbridge.api.playlet.common.CommomEventDefault;
import com.lordaren.lib_webbridge.api.playlet.login.LoginEvent;
import com.lordaren.lib_webbridge.api.playlet.login.LoginEventDefault;

import web.bridge.EventSender;

/**
 * 事件注册类
 * 根据业务提供的默认实现进行注册
 */
public class PlayletEventManager {
    private volatile CommomEvent mCommomEvent;
    private volatile LoginEvent mLoginEvent;
    private final EventSender mBridgeSendEvent;

    public PlayletEventManager(EventSender e){
        mBridgeSendEvent = e;
    }


    public CommomEvent getCommomEvent(){
        if(mCommomEvent == null){
            // The lock is the class object, so creation is serialized across all managers, not
            // just this one. The volatile fields let the second null check see an object another
            // thread has finished building.
            synchronized (PlayletEventManager.class){
                if(mCommomEvent == null){
                    mCommomEvent = new CommomEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mCommomEvent;
    }
    public LoginEvent getLoginEvent(){
        if(mLoginEvent==null){
            synchronized (PlayletEventManager.class){
                if(mLoginEvent==null){
                    mLoginEvent = new LoginEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mLoginEvent;
    }

}
