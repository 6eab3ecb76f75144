// Stand-in for the voice recognizer's listener: results, volume, errors, recording states and voice data.
package recognition;

import com.qq.wx.voice.recognizer.VoiceRecordState;

public interface AsrListener {
    void onGetResult(RecognitionResult result);

    void onVolumeChanged(int volume);

    void onGetError(int errorCode);

    void onGetVoiceRecordState(VoiceRecordState state);

    void onGetVoicePackage(byte[] data, String extra);
}
