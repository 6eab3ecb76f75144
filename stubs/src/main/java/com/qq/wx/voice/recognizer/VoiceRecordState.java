// Stand-in for the WeChat voice recognizer's (com.qq.wx.voice) recording states.
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
    Start, Recording, Complete, Canceling, Canceled, AllFinished
}
