package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Has one method per plugin action. Each method receives the parsed request and the callback that
 * replies to the page, and its boolean becomes the return value of onEvent.
 */
public interface WesingThirdPartyGameProxy extends LifecycleListener {

	boolean doActionWsgame_gameBegin(BridgeRequest<GameStartReq, DefaultResponse> req);

	boolean doActionWsgame_playersUpdate(BridgeRequest<PlayersUpdateReq, DefaultResponse> req);

	boolean doActionWsgame_getSafeArea(BridgeRequest<GetSafeAreaReq, GetSafeAreaRsp> req);

	boolean doActionRegisterwsgame_onPlayerSpeak(BridgeRequest<OnPlayerSpeakReq, DefaultResponse> req);

	boolean doActionUnregisterwsgame_onPlayerSpeak(BridgeRequest<DefaultRequest, DefaultResponse> req);
}
