/*
 * Hands out one lazily created event object for each of the three event groups, each built around
 * the EventSender given to the constructor. Every getter uses double-checked locking: the volatile
 * field is read without the lock, and only while it is still null is it checked again and set
 * inside the lock. As a result, concurrent first calls create a single instance per manager.
 */
package com.lordaren.lib_webbridge.api.vidol;

import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonEvent;
import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonEventDefault;
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.VidolEventEvent;
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.VidolEventEventDefault;
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.VidolOpenEvent;
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.VidolOpenEventDefault;

import web.bridge.EventSender;

public class VidolEventManager {
	
	/**
	 * The same sender is passed to all three default event objects; VirtualIdolCommonEventDefault
	 * skips sending when it is null.
	 */
	private final EventSender mBridgeSendEvent;
	
	private volatile VirtualIdolCommonEvent mVirtualIdolCommonEvent;
	private volatile VidolOpenEvent mVidolOpenEvent;
	private volatile VidolEventEvent mVidolEventEvent;
	
	public VidolEventManager(EventSender sendEvent) {
		mBridgeSendEvent = sendEvent;
	}
	
	public VidolEventEvent getVidolEventEvent() {
		if (mVidolEventEvent == null) {
			// The lock is the class object, so first-time creation in every manager instance
			// contends on one shared lock.
			synchronized (VidolEventManager.class) {
				if (mVidolEventEvent == null) {
					mVidolEventEvent = new VidolEventEventDefault(mBridgeSendEvent);
				}
			}
		}
		return mVidolEventEvent;
	}
	
	public VidolOpenEvent getVidolOpenEvent() {
		if (mVidolOpenEvent == null) {
			synchronized (VidolEventManager.class) {
				if (mVidolOpenEvent == null) {
					mVidolOpenEvent = new VidolOpenEventDefault(mBridgeSendEvent);
				}
			}
		}
		return mVidolOpenEvent;
	}
	
	public VirtualIdolCommonEvent getVirtualIdolCommonEvent() {
		if (mVirtualIdolCommonEvent == null) {
			synchronized (VidolEventManager.class) {
				if (mVirtualIdolCommonEvent == null) {
					mVirtualIdolCommonEvent = new VirtualIdolCommonEventDefault(mBridgeSendEvent);
				}
			}
		}
		return mVirtualIdolCommonEvent;
	}
	
}
