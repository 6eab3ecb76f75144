package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import app.display.WebLog;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import java.util.HashSet;
import java.util.Set;

/**
 * Bridge plugin for the OCR micro game. It maps eighteen web action names to calls on the OCR
 * micro game proxy. Each result is wrapped in a JSON envelope with "code" plus "msg" or "data",
 * and sent back to the callback id carried in the parsed request.
 */
public class OcrMicroGamePlugin  extends WebBridgePlugin {

    /**
     * Used only for the error log written when a result cannot be turned into JSON.
     */
    private static final String TAG = "OcrMicroGame";
    
    /**
     * These string values are the wire names the web side sends. onEvent matches them with
     * case-sensitive equals, so the spelling and case must stay exactly as written, including
     * "ocrGetMidiDuraion" and the lowercase "ocr" in "registerocrGetRTCTimestampEvent". Any change
     * breaks existing callers.
     */
    public final static String OCRMICROGAME_ACTION_1 = "ocrMicSongSeek";
    public final static String OCRMICROGAME_ACTION_2 = "ocrMicSongDown";
    public final static String OCRMICROGAME_ACTION_3 = "ocrMicStart";
    public final static String OCRMICROGAME_ACTION_4 = "ocrMicLyric";
    public final static String OCRMICROGAME_ACTION_5 = "ocrMicSeekPosition";
    public final static String OCRMICROGAME_ACTION_6 = "ocrMicEnd";
    public final static String OCRMICROGAME_ACTION_7 = "ocrSetRTCTimestamp";
    public final static String OCRMICROGAME_ACTION_8 = "ocrStartAudienceLyricRefresh";
    public final static String OCRMICROGAME_ACTION_9 = "ocrGetMidiDuraion";
    public final static String OCRMICROGAME_ACTION_10 = "ocrGetMidiLyrics";
    public final static String OCRMICROGAME_ACTION_11 = "ocrGetQuestionInfo";
    public final static String OCRMICROGAME_ACTION_12 = "ocrChorusScoreReport";
    public final static String OCRMICROGAME_ACTION_13 = "ocrSongStateUpdate";
    public final static String OCRMICROGAME_ACTION_14 = "ocrPlayAudioEffect";
    /**
     * Actions 15 to 18 come in register and unregister pairs. The unregister side parses only a
     * DefaultRequest.
     */
    public final static String OCRMICROGAME_ACTION_15 = "registerOcrMicStateEvent";
    public final static String OCRMICROGAME_ACTION_16 = "unregisterOcrMicStateEvent";
    public final static String OCRMICROGAME_ACTION_17 = "registerocrGetRTCTimestampEvent";
    public final static String OCRMICROGAME_ACTION_18 = "unregisterocrGetRTCTimestampEvent";
    /**
     * Every name added here needs a matching branch in onEvent. A name without one falls through
     * to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect later calls.
        Set<String> sets = new HashSet<>();
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_1);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_2);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_3);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_4);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_5);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_6);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_7);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_8);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_9);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_10);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_11);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_12);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_13);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_14);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_15);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_16);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_17);
        sets.add(OcrMicroGamePlugin.OCRMICROGAME_ACTION_18);
        return sets;
    }

    // Parses the request, hands it to the OCR micro game proxy and reports the JSON result back to the web side.
    @Override
    public boolean onEvent(String action, String param, final BridgeCallback bridgeCallback) {
        // Branches are tested in order with equals on the constant, so a null action matches none
        // of them and reaches super.onEvent. Every branch has the same shape: parse param, wrap it
        // in a BridgeRequest whose callbacks reply to the parsed request's callback id, hand it to
        // the proxy, and return the proxy's result.
        if (OCRMICROGAME_ACTION_1.equals(action)) {
            // A param that Gson cannot parse throws out of onEvent here, before any request
            // exists, so no reply is sent to the web side. The variable is final because both
            // anonymous callbacks read its callback field.
            final OcrMicSongDownReq mOcrMicSongDownReq = getGson().fromJson(param, OcrMicSongDownReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrMicSongDownReq,
                    new ResultCallback<DefaultResponse>() {
                        // Proxy-side failure path. The same envelope shape is repeated in all
                        // eighteen branches, so a change to codes or field names has to be made in
                        // each of them.
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            // The reply is addressed by the callback field of the parsed request,
                            // not by the action name.
                            bridgeCallback.callback(mOcrMicSongDownReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            // The try also covers the bridge call on the success path. If that
                            // call throws, the catch sends a second reply carrying -60 to the same
                            // callback id.
                            try {
                                // Serializing and then parsing back turns the typed result into a
                                // JsonObject, so it nests under "data" as an object rather than as
                                // a quoted string. If the result serializes to anything other than
                                // a JSON object, the parse throws and the -60 reply is sent.
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                // Success envelope: {"code":0,"data":{...}}, with the result's
                                // serialized fields inside data.
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrMicSongDownReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                // -60 marks a local conversion failure. It stays apart from -1,
                                // which means the proxy reported an error, so the web side can
                                // tell the two cases apart.
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrMicSongDownReq.callback, jobject.toString());
                            }
                        }
                    });

            // The proxy's boolean is returned unchanged. The reply to the web side travels only
            // through the callbacks above, never through this return value.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicSongSeek(request);
        } else if (OCRMICROGAME_ACTION_2.equals(action)) {
            // Song download parses the same request type that the seek branch parses.
            final OcrMicSongDownReq mOcrMicSongDownReq = getGson().fromJson(param, OcrMicSongDownReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrMicSongDownReq,
                    new ResultCallback<OcrMicSongDownRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrMicSongDownReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(OcrMicSongDownRsp result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrMicSongDownReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrMicSongDownReq.callback, jobject.toString());
                            }
                        }
                    });

            // Dispatches to the song download handler. The seek branch uses a separate proxy
            // method.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicSongDown(request);
        } else if (OCRMICROGAME_ACTION_3.equals(action)) {
            // Start parses OcrMicStartPlayReq, a type whose name differs from the action name
            // "ocrMicStart".
            final OcrMicStartPlayReq mOcrMicStartPlayReq = getGson().fromJson(param, OcrMicStartPlayReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrMicStartPlayReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrMicStartPlayReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrMicStartPlayReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrMicStartPlayReq.callback, jobject.toString());
                            }
                        }
                    });

            // The return value comes straight from the proxy, as in every branch.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicStart(request);
        } else if (OCRMICROGAME_ACTION_4.equals(action)) {
            // The lyric action uses its own request type and replies with a plain DefaultResponse.
            final OcrMicLyricReq mOcrMicLyricReq = getGson().fromJson(param, OcrMicLyricReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrMicLyricReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrMicLyricReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrMicLyricReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrMicLyricReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicLyric(request);
        } else if (OCRMICROGAME_ACTION_5.equals(action)) {
            // Seek position has its own request type, separate from the one used by
            // "ocrMicSongSeek".
            final OcrMicSeekPositionReq mOcrMicSeekPositionReq = getGson().fromJson(param, OcrMicSeekPositionReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrMicSeekPositionReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrMicSeekPositionReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrMicSeekPositionReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrMicSeekPositionReq.callback, jobject.toString());
                            }
                        }
                    });

            // The error and success envelopes match the other branches; only the request type and
            // proxy method differ.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicSeekPosition(request);
        } else if (OCRMICROGAME_ACTION_6.equals(action)) {
            // End carries no payload beyond DefaultRequest. Its callback field is still needed,
            // because both replies are addressed by it.
            final DefaultRequest mDefaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mDefaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicEnd(request);
        } else if (OCRMICROGAME_ACTION_7.equals(action)) {
            // Setting the RTC timestamp is a one-shot call. Registering for RTC timestamp events
            // is handled by the separate register branch further down.
            final OcrSetRTCTimestampReq mOcrSetRTCTimestampReq = getGson().fromJson(param, OcrSetRTCTimestampReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrSetRTCTimestampReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrSetRTCTimestampReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrSetRTCTimestampReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrSetRTCTimestampReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrSetRTCTimestamp(request);
        } else if (OCRMICROGAME_ACTION_8.equals(action)) {
            // Audience lyric refresh uses its own request type and replies with a DefaultResponse.
            final OcrStartAudienceLyricRefreshReq mOcrStartAudienceLyricRefreshReq = getGson().fromJson(param, OcrStartAudienceLyricRefreshReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrStartAudienceLyricRefreshReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrStartAudienceLyricRefreshReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrStartAudienceLyricRefreshReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrStartAudienceLyricRefreshReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrStartAudienceLyricRefresh(request);
        } else if (OCRMICROGAME_ACTION_9.equals(action)) {
            // The request and response type names keep the "Duraion" spelling of the action
            // itself.
            final OcrGetMidiDuraionReq mOcrGetMidiDuraionReq = getGson().fromJson(param, OcrGetMidiDuraionReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrGetMidiDuraionReq,
                    new ResultCallback<OcrGetMidiDuraionRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrGetMidiDuraionReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(OcrGetMidiDuraionRsp result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrGetMidiDuraionReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrGetMidiDuraionReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrGetMidiDuraion(request);
        } else if (OCRMICROGAME_ACTION_10.equals(action)) {
            // MIDI lyrics has both a typed request and a typed response.
            final OcrGetMidiLyricsReq mOcrGetMidiLyricsReq = getGson().fromJson(param, OcrGetMidiLyricsReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrGetMidiLyricsReq,
                    new ResultCallback<OcrGetMidiLyricsRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrGetMidiLyricsReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(OcrGetMidiLyricsRsp result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrGetMidiLyricsReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrGetMidiLyricsReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrGetMidiLyrics(request);
        } else if (OCRMICROGAME_ACTION_11.equals(action)) {
            // Question info has both a typed request and a typed response.
            final OcrGetQuestionInfoReq mOcrGetQuestionInfoReq = getGson().fromJson(param, OcrGetQuestionInfoReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrGetQuestionInfoReq,
                    new ResultCallback<OcrGetQuestionInfoRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrGetQuestionInfoReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(OcrGetQuestionInfoRsp result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrGetQuestionInfoReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrGetQuestionInfoReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrGetQuestionInfo(request);
        } else if (OCRMICROGAME_ACTION_12.equals(action)) {
            // The chorus score report replies only with a DefaultResponse, so the web side learns
            // just success or failure.
            final OcrChorusScoreReportReq mOcrChorusScoreReportReq = getGson().fromJson(param, OcrChorusScoreReportReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrChorusScoreReportReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrChorusScoreReportReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrChorusScoreReportReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrChorusScoreReportReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrChorusScoreReport(request);
        } else if (OCRMICROGAME_ACTION_13.equals(action)) {
            // The song state update has its own request type and a DefaultResponse reply.
            final OcrSongStateUpdateReq mOcrSongStateUpdateReq = getGson().fromJson(param, OcrSongStateUpdateReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrSongStateUpdateReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrSongStateUpdateReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrSongStateUpdateReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrSongStateUpdateReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrSongStateUpdate(request);
        } else if (OCRMICROGAME_ACTION_14.equals(action)) {
            // Playing an audio effect has its own request type and a DefaultResponse reply.
            final OcrPlayAudioEffectReq mOcrPlayAudioEffectReq = getGson().fromJson(param, OcrPlayAudioEffectReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrPlayAudioEffectReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrPlayAudioEffectReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrPlayAudioEffectReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrPlayAudioEffectReq.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrPlayAudioEffect(request);
        } else if (OCRMICROGAME_ACTION_15.equals(action)) {
            // Registration request for mic state events. The reply built below answers this
            // registration call itself and goes to this request's callback id.
            final OcrMicStateEventReq mOcrMicStateEventReq = getGson().fromJson(param, OcrMicStateEventReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrMicStateEventReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrMicStateEventReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrMicStateEventReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrMicStateEventReq.callback, jobject.toString());
                            }
                        }
                    });

            // Registration goes through the proxy's register method. Its paired unregister action
            // is handled in the next branch.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionRegisterOcrMicStateEvent(request);
        } else if (OCRMICROGAME_ACTION_16.equals(action)) {
            // Unregistering parses only a DefaultRequest, so no event-specific fields from param
            // are read here.
            final DefaultRequest mDefaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mDefaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                            }
                        }
                    });

            // Pairs with the register branch above; both are dispatched to the same proxy.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionUnregisterOcrMicStateEvent(request);
        } else if (OCRMICROGAME_ACTION_17.equals(action)) {
            // Registration for RTC timestamp events. This is separate from the one-shot set call
            // handled earlier.
            final OcrGetRTCTimestampEventReq mOcrGetRTCTimestampEventReq = getGson().fromJson(param, OcrGetRTCTimestampEventReq.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mOcrGetRTCTimestampEventReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mOcrGetRTCTimestampEventReq.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mOcrGetRTCTimestampEventReq.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mOcrGetRTCTimestampEventReq.callback, jobject.toString());
                            }
                        }
                    });

            // The proxy method name keeps the lowercase "ocr" of the action name.
            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionRegisterocrGetRTCTimestampEvent(request);
        } else if (OCRMICROGAME_ACTION_18.equals(action)) {
            // Unregistering RTC timestamp events also parses only a DefaultRequest.
            final DefaultRequest mDefaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    mDefaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errCode, String errorMsg) {
                            JsonObject jobject = new JsonObject();
                            jobject.addProperty("code", -1L);
                            jobject.addProperty("msg", errorMsg);
                            bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {
                            try {
                                String value = getGson().toJson(result);
                                JsonObject jsonObject = getGson().fromJson(value, JsonObject.class);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", 0L);
                                jobject.add("data", jsonObject);
                                bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jobject = new JsonObject();
                                jobject.addProperty("code", -60L);
                                jobject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(mDefaultRequest.callback, jobject.toString());
                            }
                        }
                    });

            return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionUnregisterocrGetRTCTimestampEvent(request);
        }
        // Actions not matched above, including null, go to the base class, and its result is
        // returned unchanged.
        return super.onEvent(action, param, bridgeCallback);
    }
}
