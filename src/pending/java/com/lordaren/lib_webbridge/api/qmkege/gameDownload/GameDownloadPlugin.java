package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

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
 * Routes eleven game-download actions from the web page to the game-download proxy and replies
 * through the page's callback. Every action must be listed both in getActionSet and in a branch of
 * onEvent.
 */
public class GameDownloadPlugin extends WebBridgePlugin {

    /**
     * Used only when logging a failed success-reply build.
     */
    private static final String TAG = "GameDownload";
    /**
     * These string values are the action names the page sends, so renaming one breaks existing
     * pages. The register and unregister names are "register" or "unregister" plus an event
     * message's EVENT_NAME, e.g. "register" + "onGameDownloadStatus".
     */
    public static final String GAMEDOWNLOAD_ACTION_11 = "unregisteronGameDownloadStatus";
    public static final String GAMEDOWNLOAD_ACTION_10 = "registeronGameDownloadStatus";
    public static final String GAMEDOWNLOAD_ACTION_9 = "unregisteronGameDownloadProgress";
    public static final String GAMEDOWNLOAD_ACTION_8 = "registeronGameDownloadProgress";
    public static final String GAMEDOWNLOAD_ACTION_7 = "gameOpen";
    public static final String GAMEDOWNLOAD_ACTION_6 = "gameInstall";
    public static final String GAMEDOWNLOAD_ACTION_5 = "gameDownloadResume";
    public static final String GAMEDOWNLOAD_ACTION_4 = "gameDownloadPause";
    public static final String GAMEDOWNLOAD_ACTION_3 = "gameDownloadClick";
    public static final String GAMEDOWNLOAD_ACTION_2 = "gameDownloadExpo";
    /**
     * The numbers only tell the constants apart. They count upward from the bottom of the list.
     */
    public static final String GAMEDOWNLOAD_ACTION_1 = "gameDownload";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so a caller that changes it does not change the
        // plugin's actions.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GAMEDOWNLOAD_ACTION_1);
        actionSet.add(GAMEDOWNLOAD_ACTION_2);
        actionSet.add(GAMEDOWNLOAD_ACTION_3);
        actionSet.add(GAMEDOWNLOAD_ACTION_4);
        actionSet.add(GAMEDOWNLOAD_ACTION_5);
        actionSet.add(GAMEDOWNLOAD_ACTION_6);
        actionSet.add(GAMEDOWNLOAD_ACTION_7);
        actionSet.add(GAMEDOWNLOAD_ACTION_8);
        actionSet.add(GAMEDOWNLOAD_ACTION_9);
        actionSet.add(GAMEDOWNLOAD_ACTION_10);
        actionSet.add(GAMEDOWNLOAD_ACTION_11);
        return actionSet;
    }

    /**
     * Each branch follows the same steps: parse mParam into the action's request type, wrap it
     * with a result callback, and hand it to one proxy method. Each branch returns, so at most one
     * action runs per call. A null mAction matches no constant, because equals is called on the
     * constant, so it falls through to super.onEvent.
     */
    @Override
    public boolean onEvent(String mAction, String mParam, BridgeCallback bridgeCallback) {
        // Parameters for download use DownloadReq. Pause, resume, install and open use
        // AndroidDownloadReq instead, although all five reply with DownloadRsp.
        if (GAMEDOWNLOAD_ACTION_1.equals(mAction)) {
            // The callback name comes from this parsed request. Both the error reply and the
            // success reply go back to the name the page sent.
            DownloadReq downloadReq = getGson().h(mParam, DownloadReq.class);
            BridgeRequest<DownloadReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    downloadReq,
                    new ResultCallback<DownloadRsp>() {
                        // The int argument is ignored. Every host error reaches the page as code
                        // -1 with msg passed through unchanged.
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    downloadReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        // A success reply carries code 0, with the response object under "data".
                        @Override
                        public void callback(DownloadRsp downloadRsp) {
                            // The bridgeCallback.callback call is inside this try. If that call
                            // throws, a second reply with code -60 is sent to the same callback
                            // name.
                            try {
                                String transData = getGson().t(downloadRsp);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        downloadReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                // Code -60 with a fixed message tells the page that the reply
                                // could not be built, as distinct from a host error (-1).
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        downloadReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            // The value returned by the proxy becomes onEvent's result for this action.
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameDownload(bridgeRequest);
        }

        // The exposure report replies with GameDownloadReportRsp, which has a status field that
        // starts at 0.
        if (GAMEDOWNLOAD_ACTION_2.equals(mAction)) {
            GameDownloadReportReq gameDownloadReportReq = getGson().h(mParam, GameDownloadReportReq.class);
            BridgeRequest<GameDownloadReportReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    gameDownloadReportReq,
                    new ResultCallback<GameDownloadReportRsp>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    gameDownloadReportReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(GameDownloadReportRsp gameDownloadReportRsp) {
                            try {
                                String transData = getGson().t(gameDownloadReportRsp);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        gameDownloadReportReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        gameDownloadReportReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameDownloadExpo(bridgeRequest);
        }

        // The click report takes the same request type as the exposure report but replies with
        // DefaultResponse, not GameDownloadReportRsp.
        if (GAMEDOWNLOAD_ACTION_3.equals(mAction)) {
            GameDownloadReportReq gameDownloadReportReq = getGson().h(mParam, GameDownloadReportReq.class);
            BridgeRequest<GameDownloadReportReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    gameDownloadReportReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    gameDownloadReportReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String transData = getGson().t(defaultResponse);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        gameDownloadReportReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        gameDownloadReportReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameDownloadClick(bridgeRequest);
        }

        // Pause, resume, install and open share AndroidDownloadReq and DownloadRsp. They differ
        // only in which proxy method receives the request.
        if (GAMEDOWNLOAD_ACTION_4.equals(mAction)) {
            AndroidDownloadReq androidDownloadReq = getGson().h(mParam, AndroidDownloadReq.class);
            BridgeRequest<AndroidDownloadReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    androidDownloadReq,
                    new ResultCallback<DownloadRsp>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    androidDownloadReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DownloadRsp downloadRsp) {
                            try {
                                String transData = getGson().t(downloadRsp);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameDownloadPause(bridgeRequest);
        }

        // Same request and response types as pause. Only the proxy method differs.
        if (GAMEDOWNLOAD_ACTION_5.equals(mAction)) {
            AndroidDownloadReq androidDownloadReq = getGson().h(mParam, AndroidDownloadReq.class);
            BridgeRequest<AndroidDownloadReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    androidDownloadReq,
                    new ResultCallback<DownloadRsp>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    androidDownloadReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DownloadRsp downloadRsp) {
                            try {
                                String transData = getGson().t(downloadRsp);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameDownloadResume(bridgeRequest);
        }

        // Same request and response types as pause. Only the proxy method differs.
        if (GAMEDOWNLOAD_ACTION_6.equals(mAction)) {
            AndroidDownloadReq androidDownloadReq = getGson().h(mParam, AndroidDownloadReq.class);
            BridgeRequest<AndroidDownloadReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    androidDownloadReq,
                    new ResultCallback<DownloadRsp>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    androidDownloadReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DownloadRsp downloadRsp) {
                            try {
                                String transData = getGson().t(downloadRsp);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameInstall(bridgeRequest);
        }

        // Same request and response types as pause. Only the proxy method differs.
        if (GAMEDOWNLOAD_ACTION_7.equals(mAction)) {
            AndroidDownloadReq androidDownloadReq = getGson().h(mParam, AndroidDownloadReq.class);
            BridgeRequest<AndroidDownloadReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    androidDownloadReq,
                    new ResultCallback<DownloadRsp>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    androidDownloadReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DownloadRsp downloadRsp) {
                            try {
                                String transData = getGson().t(downloadRsp);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        androidDownloadReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionGameOpen(bridgeRequest);
        }

        // The reply here only answers the register call. Progress itself is carried by
        // OnGameDownloadProgressRspEventMsg under the event name "onGameDownloadProgress".
        if (GAMEDOWNLOAD_ACTION_8.equals(mAction)) {
            OnGameDownloadProgressReq onGameDownloadProgressReq = getGson().h(mParam, OnGameDownloadProgressReq.class);
            BridgeRequest<OnGameDownloadProgressReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    onGameDownloadProgressReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    onGameDownloadProgressReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String transData = getGson().t(defaultResponse);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        onGameDownloadProgressReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        onGameDownloadProgressReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionRegisteronGameDownloadProgress(bridgeRequest);
        }

        // Unregistering takes DefaultRequest rather than OnGameDownloadProgressReq.
        if (GAMEDOWNLOAD_ACTION_9.equals(mAction)) {
            DefaultRequest defaultRequest = getGson().h(mParam, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    defaultRequest.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String transData = getGson().t(defaultResponse);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        defaultRequest.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        defaultRequest.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionUnregisteronGameDownloadProgress(bridgeRequest);
        }

        // The reply here only answers the register call. Status changes are carried by
        // OnGameDownloadStatusRspEventMsg under the event name "onGameDownloadStatus".
        if (GAMEDOWNLOAD_ACTION_10.equals(mAction)) {
            OnGameDownloadStatusReq onGameDownloadStatusReq = getGson().h(mParam, OnGameDownloadStatusReq.class);
            BridgeRequest<OnGameDownloadStatusReq> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    onGameDownloadStatusReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    onGameDownloadStatusReq.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String transData = getGson().t(defaultResponse);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        onGameDownloadStatusReq.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        onGameDownloadStatusReq.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionRegisteronGameDownloadStatus(bridgeRequest);
        }

        // Unregistering takes DefaultRequest rather than OnGameDownloadStatusReq.
        if (GAMEDOWNLOAD_ACTION_11.equals(mAction)) {
            DefaultRequest defaultRequest = getGson().h(mParam, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    mAction,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int i, String msg) {
                            m_2 errorMsg = new m_2();
                            errorMsg.k("code", -1L);
                            errorMsg.l("msg", msg);
                            bridgeCallback.callback(
                                    defaultRequest.callback,
                                    errorMsg.toString()
                            );
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String transData = getGson().t(defaultResponse);
                                m_2 params = getGson().h(transData, m_2.class);

                                m_2 returndata = new m_2();
                                returndata.k("code", 0L);
                                returndata.j("data", params);
                                bridgeCallback.callback(
                                        defaultRequest.callback,
                                        returndata.toString()
                                );
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errorMsg = new m_2();
                                errorMsg.k("code", -60L);
                                errorMsg.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(
                                        defaultRequest.callback,
                                        errorMsg.toString()
                                );
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyGameDownloadApi().doActionUnregisteronGameDownloadStatus(bridgeRequest);
        }

        // Reached only when mAction matches none of the eleven names, including when it is null.
        return super.onEvent(mAction, mParam, bridgeCallback);
    }
}
