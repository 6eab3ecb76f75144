/*
 * Routes calls from a web page to a music player API reached through the proxy manager, with one
 * action string per operation. getActionSet advertises the 29 action names. onEvent compares the
 * incoming name with each constant in turn, parses the JSON payload into that action's request
 * class with the shared Gson, and wraps it in a BridgeRequest together with a ResultCallback. That
 * callback turns the player's answer into JSON and sends it through the BridgeCallback to the
 * callback name carried in the parsed request: code 0 with data, code -1 with the error message,
 * or code -60 when the conversion fails. The boolean from the proxy method becomes onEvent's
 * result, and names that match no constant go to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 音乐播放器
 */
public class MusicPlayerPlugin extends WebBridgePlugin {
	/**
	 * Log tag for this plugin. In the code shown it is used only on the -60 paths in onEvent,
	 * where converting an answer to JSON has thrown.
	 */
	private static final String TAG = "MusicPlayer";

	/**
	 * These constants are the exact action names the page sends. onEvent compares them with
	 * equals, so matching is case-sensitive and a name must be spelt exactly as written here.
	 * Actions 1 to 13 are single operations: commands and queries. Actions 14 to 29 come in pairs:
	 * each even number registers and the odd number after it unregisters the same event.
	 */
	public static final String MUSICPLAYER_ACTION_1 = "playMusic";
	public static final String MUSICPLAYER_ACTION_2 = "pauseMusic";
	public static final String MUSICPLAYER_ACTION_3 = "stopMusic";
	public static final String MUSICPLAYER_ACTION_4 = "seekPosition";
	public static final String MUSICPLAYER_ACTION_5 = "replaceAll";
	public static final String MUSICPLAYER_ACTION_6 = "getPlayingSongInfo";
	public static final String MUSICPLAYER_ACTION_7 = "getPlayingState";
	public static final String MUSICPLAYER_ACTION_8 = "jumpToMusicPlayer";
	public static final String MUSICPLAYER_ACTION_9 = "appendToMusicPlayerPlayList";
	public static final String MUSICPLAYER_ACTION_10 = "getPlayVolume";
	public static final String MUSICPLAYER_ACTION_11 = "setPlayVolume";
	public static final String MUSICPLAYER_ACTION_12 = "getPlayMode";
	public static final String MUSICPLAYER_ACTION_13 = "setPlayMode";
	/**
	 * Register names start with the lowercase prefix registeron and unregister names with
	 * unregisteron, joined to the event part with no separator, for example
	 * registeronMusicPlayerPlay. The page must use this same spelling, or the call falls through
	 * to the superclass.
	 */
	public static final String MUSICPLAYER_ACTION_14 = "registeronMusicPlayerPlayListReplaced";
	public static final String MUSICPLAYER_ACTION_15 = "unregisteronMusicPlayerPlayListReplaced";
	public static final String MUSICPLAYER_ACTION_16 = "registeronMusicPlayerPlay";
	public static final String MUSICPLAYER_ACTION_17 = "unregisteronMusicPlayerPlay";
	public static final String MUSICPLAYER_ACTION_18 = "registeronMusicPlayerPause";
	public static final String MUSICPLAYER_ACTION_19 = "unregisteronMusicPlayerPause";
	public static final String MUSICPLAYER_ACTION_20 = "registeronMusicPlayerStop";
	public static final String MUSICPLAYER_ACTION_21 = "unregisteronMusicPlayerStop";
	public static final String MUSICPLAYER_ACTION_22 = "registeronMusicPlayerPrepared";
	public static final String MUSICPLAYER_ACTION_23 = "unregisteronMusicPlayerPrepared";
	public static final String MUSICPLAYER_ACTION_24 = "registeronMusicPlayerComplete";
	public static final String MUSICPLAYER_ACTION_25 = "unregisteronMusicPlayerComplete";
	public static final String MUSICPLAYER_ACTION_26 = "registeronMusicPlayerError";
	public static final String MUSICPLAYER_ACTION_27 = "unregisteronMusicPlayerError";
	public static final String MUSICPLAYER_ACTION_28 = "registeronMusicPlayerPlayProgress";
	public static final String MUSICPLAYER_ACTION_29 = "unregisteronMusicPlayerPlayProgress";


	/**
	 * Builds a new HashSet on every call, so a caller that changes the returned set does not
	 * affect later calls. It lists the same 29 names that onEvent checks. When an action is added
	 * or removed, both places must be changed together, or one will offer a name the other does
	 * not handle.
	 */
	@Override
	public Set<String> getActionSet() {
		// A set would merge duplicate names, but all 29 constants hold different strings, so the
		// result always has 29 entries.
		Set<String> actionSet = new HashSet<>();
		actionSet.add(MUSICPLAYER_ACTION_1);
		actionSet.add(MUSICPLAYER_ACTION_2);
		actionSet.add(MUSICPLAYER_ACTION_3);
		actionSet.add(MUSICPLAYER_ACTION_4);
		actionSet.add(MUSICPLAYER_ACTION_5);
		actionSet.add(MUSICPLAYER_ACTION_6);
		actionSet.add(MUSICPLAYER_ACTION_7);
		actionSet.add(MUSICPLAYER_ACTION_8);
		actionSet.add(MUSICPLAYER_ACTION_9);
		actionSet.add(MUSICPLAYER_ACTION_10);
		actionSet.add(MUSICPLAYER_ACTION_11);
		actionSet.add(MUSICPLAYER_ACTION_12);
		actionSet.add(MUSICPLAYER_ACTION_13);
		actionSet.add(MUSICPLAYER_ACTION_14);
		actionSet.add(MUSICPLAYER_ACTION_15);
		actionSet.add(MUSICPLAYER_ACTION_16);
		actionSet.add(MUSICPLAYER_ACTION_17);
		actionSet.add(MUSICPLAYER_ACTION_18);
		actionSet.add(MUSICPLAYER_ACTION_19);
		actionSet.add(MUSICPLAYER_ACTION_20);
		actionSet.add(MUSICPLAYER_ACTION_21);
		actionSet.add(MUSICPLAYER_ACTION_22);
		actionSet.add(MUSICPLAYER_ACTION_23);
		actionSet.add(MUSICPLAYER_ACTION_24);
		actionSet.add(MUSICPLAYER_ACTION_25);
		actionSet.add(MUSICPLAYER_ACTION_26);
		actionSet.add(MUSICPLAYER_ACTION_27);
		actionSet.add(MUSICPLAYER_ACTION_28);
		actionSet.add(MUSICPLAYER_ACTION_29);
		// The set is complete only when every constant from 1 to 29 has been added above. A
		// missing add leaves that name out of the set even though onEvent still has a branch for
		// it.
		return actionSet;
	}

	/**
	 * Tries the constants one after another, calling equals on the constant. A null action
	 * therefore matches none of them and reaches super.onEvent without throwing here. The first
	 * match returns at once, and because all names differ, at most one branch runs. Every branch
	 * follows the same steps: parse jsonStr, build a BridgeRequest from getBridgeContext(), the
	 * action and the parsed request, then pass it to the matching proxy method and return that
	 * method's boolean.
	 */
	@Override
	public boolean onEvent(String action, String jsonStr, BridgeCallback bridgeCallback) {
		if (MUSICPLAYER_ACTION_1.equals(action)) {
			// Gson fills PlayMusicReq from the page's JSON. Its callback field names the target
			// for every reply. Both callback methods below read it through the captured req, so
			// the reply target is fixed when parsing happens, not when the answer arrives.
			PlayMusicReq req = getGson().fromJson(jsonStr, PlayMusicReq.class);
			// The type argument of ResultCallback sets which answer type the proxy must deliver
			// for this action. Here it is DefaultResponse, so the reply's data holds whatever that
			// class serialises to.
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				// The code argument is not copied into the reply. Every failure the player reports
				// reaches the page as code -1 plus its message. For example, callbackErr(3,
				// "busy") sends {"code":-1,"msg":"busy"}.
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					// Every reply has a numeric code at the top level: 0 for success, -1 for an
					// error reported by the player, and -60 for a conversion failure. The page
					// tells the three cases apart by this field alone.
					jo.addProperty("code", -1L);
					// JsonObject.addProperty stores a null msg as JSON null, so the msg key is
					// present even when the player gives no text.
					jo.addProperty("msg", msg);
					// Sends the reply text to the page function named by req.callback. Every path
					// in this branch uses this same target, so all answers to one request arrive
					// in one place.
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					// Before the response is nested under "data", it goes out through getGson()
					// and is read back as JsonObject. Its fields reach the page under the names that
					// serialisation gives them. Any exception thrown in this block is logged and
					// answered with code -60 and a fixed message, so the page gets an error reply
					// rather than no reply.
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						// A success reply carries data and no msg, while the -1 and -60 replies
						// carry msg and no data. For example, if rsp serialises to {"a":1}, the
						// page receives {"code":0,"data":{"a":1}}.
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						// This text is the same for every cause. The throwable logged just above
						// holds the actual cause.
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// The chain getProxy(), getQmkegeProxyManager(), getSProxyMusicPlayerApi() is looked
			// up again on each event, so whatever object it returns at that moment handles the
			// call. The boolean it returns goes back unchanged as onEvent's result. The page's
			// answer travels only through the callback, not through this return value.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionPlayMusic(bridgeReq);
		}
		// pauseMusic needs nothing but the reply target, so it parses the shared DefaultRequest
		// instead of an action-specific class.
		if (MUSICPLAYER_ACTION_2.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					// The callback fields of DefaultRequest and of each action-specific request
					// class are read the same way. This lets one reply pattern serve every branch,
					// whatever request class the branch parses.
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					// The two callback methods in each branch differ only in the reply shape. Both
					// take the target from req.callback, which was set when the page's JSON was
					// parsed.
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// doActionPauseMusic receives a BridgeRequest carrying the same action string that
			// matched, so the player side can see which name the page used.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionPauseMusic(bridgeReq);
		}
		// stopMusic uses the same request and answer types as pauseMusic. Only the proxy method it
		// calls is different.
		if (MUSICPLAYER_ACTION_3.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionStopMusic(bridgeReq);
		}
		// seekPosition parses into SeekPositionReq. That class sets which JSON keys are read.
		// Gson's default behaviour drops keys the class does not declare, without raising an
		// error.
		if (MUSICPLAYER_ACTION_4.equals(action)) {
			SeekPositionReq req = getGson().fromJson(jsonStr, SeekPositionReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						// The answer is converted through getGson(), the same instance that parsed
						// the request, so both directions follow one set of Gson settings.
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// The seek request reaches the player exactly as parsed. This class does not compare
			// the position with any range; any such limit is up to doActionSeekPosition.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionSeekPosition(bridgeReq);
		}
		// replaceAll is a command that is only acknowledged. Its answer is a DefaultResponse, not
		// a dedicated result type.
		if (MUSICPLAYER_ACTION_5.equals(action)) {
			// ReplaceAllReq is parsed once. That same instance goes into the BridgeRequest and is
			// captured by the callback, so the proxy and the reply read one object.
			ReplaceAllReq req = getGson().fromJson(jsonStr, ReplaceAllReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// The replacement itself happens behind doActionReplaceAll. The page that called
			// replaceAll gets its own answer here, through the callback name in ReplaceAllReq.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionReplaceAll(bridgeReq);
		}
		// getPlayingSongInfo, getPlayingState, getPlayVolume and getPlayMode all take a
		// DefaultRequest. They are the only actions whose answer type is not DefaultResponse, and
		// that answer type is what ends up under data.
		if (MUSICPLAYER_ACTION_6.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			// ResultCallback<GetPlayingSongInfoRsp> requires the proxy to deliver that type. Its
			// serialised fields become the keys inside data.
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetPlayingSongInfoRsp>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(GetPlayingSongInfoRsp rsp) {
					try {
						// This is the only change from the acknowledgement branches: a specific
						// answer type is serialised instead of DefaultResponse. The wrapping and
						// the error codes stay the same.
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// A query answers in the same way as a command: the result reaches the page through
			// req.callback, and the returned boolean is separate from the song data.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayingSongInfo(bridgeReq);
		}
		// getPlayingState is another query with no input of its own. It parses DefaultRequest and
		// answers with GetPlayingStateRsp.
		if (MUSICPLAYER_ACTION_7.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			// The generic type given here must match the parameter of callback below, or the
			// anonymous class will not compile.
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetPlayingStateRsp>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(GetPlayingStateRsp rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// The state query passes through the same proxy object as the commands, so it reports
			// the state held by the player API behind getSProxyMusicPlayerApi().
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayingState(bridgeReq);
		}
		// jumpToMusicPlayer has its own request class, JumpToMusicPlayerReq, but answers with
		// DefaultResponse like the other commands that are only acknowledged.
		if (MUSICPLAYER_ACTION_8.equals(action)) {
			JumpToMusicPlayerReq req = getGson().fromJson(jsonStr, JumpToMusicPlayerReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionJumpToMusicPlayer(bridgeReq);
		}
		// appendToMusicPlayerPlayList parses into AppendToMusicPlayerPlayListReq, a separate class
		// from ReplaceAllReq, so the two list operations can accept different JSON shapes.
		if (MUSICPLAYER_ACTION_9.equals(action)) {
			AppendToMusicPlayerPlayListReq req = getGson().fromJson(jsonStr, AppendToMusicPlayerPlayListReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// Appending and replacing go to different proxy methods,
			// doActionAppendToMusicPlayerPlayList and doActionReplaceAll. This class does no list
			// handling of its own.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionAppendToMusicPlayerPlayList(bridgeReq);
		}
		// getPlayVolume is the query half of the volume pair. It takes DefaultRequest and answers
		// with GetPlayVolumeRsp under data.
		if (MUSICPLAYER_ACTION_10.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetPlayVolumeRsp>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(GetPlayVolumeRsp rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayVolume(bridgeReq);
		}
		// setPlayVolume parses into SetPlayVolumeReq and passes the parsed value on as it is. Any
		// limit on the volume is up to doActionSetPlayVolume.
		if (MUSICPLAYER_ACTION_11.equals(action)) {
			SetPlayVolumeReq req = getGson().fromJson(jsonStr, SetPlayVolumeReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionSetPlayVolume(bridgeReq);
		}
		// getPlayMode is the query half of the mode pair. It takes DefaultRequest and answers with
		// GetPlayModeRsp.
		if (MUSICPLAYER_ACTION_12.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetPlayModeRsp>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(GetPlayModeRsp rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionGetPlayMode(bridgeReq);
		}
		// setPlayMode parses into SetPlayModeReq. This class does not inspect which mode value is
		// sent; doActionSetPlayMode receives it unchanged.
		if (MUSICPLAYER_ACTION_13.equals(action)) {
			SetPlayModeReq req = getGson().fromJson(jsonStr, SetPlayModeReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionSetPlayMode(bridgeReq);
		}
		// From here on, each register action parses its own request class and each unregister
		// action a plain DefaultRequest. Unregistering therefore sends only a reply target.
		if (MUSICPLAYER_ACTION_14.equals(action)) {
			// OnMusicPlayerPlayListReplacedReq carries the registration's own callback name, which
			// is where this registration call is answered.
			OnMusicPlayerPlayListReplacedReq req = getGson().fromJson(jsonStr, OnMusicPlayerPlayListReplacedReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// The ResultCallback built here answers the registration call itself through
			// req.callback. It uses the same 0, -1 and -60 shapes as the single operations.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPlayListReplaced(bridgeReq);
		}
		// Unregistering parses DefaultRequest. Nothing in this class links it to the earlier
		// register call, so matching the two is left to the player API.
		if (MUSICPLAYER_ACTION_15.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// Each unregister action calls its own proxy method, so removing the listener for one
			// event does not touch the listeners for the others.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPlayListReplaced(bridgeReq);
		}
		// registeronMusicPlayerPlay parses into OnPlayEventReq. Each register action has its own
		// request class, but all of them supply the callback field read below.
		if (MUSICPLAYER_ACTION_16.equals(action)) {
			OnPlayEventReq req = getGson().fromJson(jsonStr, OnPlayEventReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPlay(bridgeReq);
		}
		// unregisteronMusicPlayerPlay is the counterpart of registeronMusicPlayerPlay. Like every
		// unregister action, it sends a DefaultRequest.
		if (MUSICPLAYER_ACTION_17.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPlay(bridgeReq);
		}
		// registeronMusicPlayerPause parses into OnPauseEventReq and is acknowledged with a
		// DefaultResponse.
		if (MUSICPLAYER_ACTION_18.equals(action)) {
			OnPauseEventReq req = getGson().fromJson(jsonStr, OnPauseEventReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPause(bridgeReq);
		}
		// unregisteronMusicPlayerPause removes the pause registration through
		// doActionUnregisteronMusicPlayerPause.
		if (MUSICPLAYER_ACTION_19.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPause(bridgeReq);
		}
		// registeronMusicPlayerStop parses into OnStopEventReq. The rest of the branch matches the
		// other register actions.
		if (MUSICPLAYER_ACTION_20.equals(action)) {
			OnStopEventReq req = getGson().fromJson(jsonStr, OnStopEventReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerStop(bridgeReq);
		}
		// unregisteronMusicPlayerStop is the counterpart of the stop registration.
		if (MUSICPLAYER_ACTION_21.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerStop(bridgeReq);
		}
		// registeronMusicPlayerPrepared parses into OnPreparedEventReq.
		if (MUSICPLAYER_ACTION_22.equals(action)) {
			OnPreparedEventReq req = getGson().fromJson(jsonStr, OnPreparedEventReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPrepared(bridgeReq);
		}
		// unregisteronMusicPlayerPrepared goes to doActionUnregisteronMusicPlayerPrepared with
		// only a reply target.
		if (MUSICPLAYER_ACTION_23.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPrepared(bridgeReq);
		}
		// registeronMusicPlayerComplete parses into OnCompleteEventReq.
		if (MUSICPLAYER_ACTION_24.equals(action)) {
			OnCompleteEventReq req = getGson().fromJson(jsonStr, OnCompleteEventReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerComplete(bridgeReq);
		}
		// unregisteronMusicPlayerComplete is the counterpart of the complete registration.
		if (MUSICPLAYER_ACTION_25.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerComplete(bridgeReq);
		}
		// registeronMusicPlayerError parses into OnErrorEventReq. Whether this registration
		// succeeds is reported on the same -1 and -60 paths as every other action, separate from
		// any error event it subscribes to.
		if (MUSICPLAYER_ACTION_26.equals(action)) {
			OnErrorEventReq req = getGson().fromJson(jsonStr, OnErrorEventReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerError(bridgeReq);
		}
		// unregisteronMusicPlayerError removes the error registration through its own proxy
		// method.
		if (MUSICPLAYER_ACTION_27.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerError(bridgeReq);
		}
		// registeronMusicPlayerPlayProgress parses into OnPlayProgressReq and is the last register
		// action.
		if (MUSICPLAYER_ACTION_28.equals(action)) {
			OnPlayProgressReq req = getGson().fromJson(jsonStr, OnPlayProgressReq.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionRegisteronMusicPlayerPlayProgress(bridgeReq);
		}
		// unregisteronMusicPlayerPlayProgress is the last constant checked. A name that matches
		// none of the 29 reaches the call to the superclass after this branch.
		if (MUSICPLAYER_ACTION_29.equals(action)) {
			DefaultRequest req = getGson().fromJson(jsonStr, DefaultRequest.class);
			BridgeRequest bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int code, String msg) {
					JsonObject jo = new JsonObject();
					jo.addProperty("code", -1L);
					jo.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, jo.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String json = getGson().toJson(rsp);
						JsonObject data = getGson().fromJson(json, JsonObject.class);

						JsonObject jo = new JsonObject();
						jo.addProperty("code", 0L);
						jo.add("data", data);
						bridgeCallback.callback(req.callback, jo.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject jo = new JsonObject();
						jo.addProperty("code", -60L);
						jo.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, jo.toString());
					}
				}
			});
			// As in every branch, the boolean comes straight from the proxy method. This class
			// does not interpret it.
			return getProxy().getQmkegeProxyManager().getSProxyMusicPlayerApi().doActionUnregisteronMusicPlayerPlayProgress(bridgeReq);
		}

		// Reached only when action equals none of the 29 constants, a null action included. The
		// superclass decides the result for such names.
		return super.onEvent(action, jsonStr, bridgeCallback);
	}

}
