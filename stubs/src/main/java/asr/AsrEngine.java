// Stand-in for the WeChat voice recognizer engine (a device and speech service that can't be had here).
// It keeps its settings and tells its listener the recording states of a session: start reports
// Start, stop reports Complete and then, as the final result, the words the user said into the
// microphone: the setting asr.speech (system property) plays a user who says them. Without it
// nothing was heard, and stop reports the error NO_SERVICE; it makes up no text. A start before
// init, or after release, reports NOT_INITIALIZED.
package asr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.wx.voice.recognizer.VoiceRecordState;

import recognition.AsrListener;
import recognition.RecognitionResult;

public class AsrEngine {
    public static final int NOT_INITIALIZED = -1;
    public static final int NO_SERVICE = -2;

    private static final AsrEngine INSTANCE = new AsrEngine();

    private AsrListener listener;
    private boolean initialized;
    private boolean recording;
    private boolean enableVad;
    private boolean enableNoiseSuppression;
    private boolean enableTimestamps;
    private boolean enableLog;
    private int mode;
    private int timeout;
    private boolean continuous;
    private boolean volumeEnabled;
    private boolean saveVoice;

    public static AsrEngine getInstance() {
        return INSTANCE;
    }

    public void setListener(AsrListener listener) {
        this.listener = listener;
    }

    public void setEnableVad(boolean enable) {
        enableVad = enable;
    }

    public void setEnableNoiseSuppression(boolean enable) {
        enableNoiseSuppression = enable;
    }

    public void setEnableTimestamps(boolean enable) {
        enableTimestamps = enable;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTimeout(int timeoutMillis) {
        timeout = timeoutMillis;
    }

    public void setContinuousRecognition(boolean enable) {
        continuous = enable;
    }

    public void setVolumeEnabled(boolean enable) {
        volumeEnabled = enable;
    }

    public void setSaveVoice(boolean enable) {
        saveVoice = enable;
    }

    /** Drops the running session without a result: Canceling, then Canceled. */
    public void cancel() {
        if (!recording || listener == null) {
            return;
        }
        recording = false;
        listener.onGetVoiceRecordState(VoiceRecordState.Canceling);
        listener.onGetVoiceRecordState(VoiceRecordState.Canceled);
    }

    public void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    /** Returns 0, or NOT_INITIALIZED without an app id. */
    public int init(Context context, String appId) {
        initialized = appId != null && !appId.isEmpty();
        return initialized ? 0 : NOT_INITIALIZED;
    }

    public void start() {
        if (listener == null) {
            return;
        }
        if (!initialized) {
            listener.onGetError(NOT_INITIALIZED);
            return;
        }
        recording = true;
        listener.onGetVoiceRecordState(VoiceRecordState.Start);
    }

    public void stop() {
        if (!recording || listener == null) {
            return;
        }
        recording = false;
        listener.onGetVoiceRecordState(VoiceRecordState.Complete);
        String speech = System.getProperty("asr.speech", "");
        if (speech.isEmpty()) {
            listener.onGetError(NO_SERVICE);
            return;
        }
        // As the engine does, the result comes after stop has returned.
        RecognitionResult result = new RecognitionResult();
        result.text = speech;
        result.isEnd = true;
        AsrListener heard = listener;
        new Handler(Looper.getMainLooper()).post(() -> heard.onGetResult(result));
    }

    public void release() {
        recording = false;
        initialized = false;
        listener = null;
    }
}
