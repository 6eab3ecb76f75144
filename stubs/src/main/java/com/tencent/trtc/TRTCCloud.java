// Stand-in for the real-time audio/video SDK (a device/streaming engine, not rebuilt): one shared
// instance that enters and leaves a room and keeps the local audio/video and remote view states.
// Entering a room with an app id, user, signature and room number reports onEnterRoom on the main
// thread, then the video of each user streaming there (the room is the backend stand-in's,
// backend.Backend); a missing one reports onEnterRoom with an error code. No picture flows: what a
// user's stream says shows as text in its remote view, and the messages (SEI) it carries reach
// onRecvSEIMsg.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import backend.Backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    /** The error an enter with missing parameters reports. */
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TXCloudVideoView> remoteViews = new ConcurrentHashMap<>();
    private TRTCCloudDef.TRTCParams room;
    private boolean localAudio = true;
    private boolean localPreview;
    private int volumeInterval;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listeners.clear();
        }
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeParam param) {
        volumeInterval = enable && param != null ? param.interval : 0;
    }

    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final boolean complete = params != null && params.sdkAppId != 0 && params.roomId != 0
                && params.userId != null && !params.userId.isEmpty()
                && params.userSig != null && !params.userSig.isEmpty();
        room = complete ? params : null;
        List<String> streaming = complete ? Backend.enterRoom(params.userId, params.roomId, this::onStream) : List.of();
        main.post(() -> {
            long result = complete ? Math.max(1, SystemClock.elapsedRealtime() - start) : ERR_ENTER_ROOM_PARAM_NULL;
            for (TRTCCloudListener listener : listeners) {
                listener.onEnterRoom(result);
                for (String userId : streaming) {
                    listener.onUserVideoAvailable(userId, true);
                }
            }
        });
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        Backend.exitRoom(room.roomId);
        room = null;
        remoteViews.clear();
        main.post(() -> {
            for (TRTCCloudListener listener : listeners) {
                listener.onExitRoom(0);
            }
        });
    }

    /** A user's stream in the room: its words show in the user's remote view, its message goes to the listeners. */
    private void onStream(String userId, String words, byte[] sei) {
        main.post(() -> {
            TXCloudVideoView view = remoteViews.get(userId);
            if (view != null) {
                if (view.getChildCount() == 0) {
                    TextView said = new TextView(view.getContext());
                    said.setTextColor(0xFFFFFFFF);
                    view.addView(said, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                ((TextView) view.getChildAt(0)).setText(words);
            }
            for (TRTCCloudListener listener : listeners) {
                listener.onRecvSEIMsg(userId, sei);
            }
        });
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (userId != null && view != null) {
            remoteViews.put(userId, view);
        }
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void stopLocalPreview() {
        localPreview = false;
    }
}
