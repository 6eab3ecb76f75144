package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.BaseModel;

/**
 * A new instance starts with its Long fields at 0 and its lists empty. The String fields stay
 * null.
 */
public class SingReportScoreData extends BaseModel {

    /*
      * 用户是否使用了耳机
      */
    public Long uUseEarphone = 0L;

    /*
     * 用户的语音辨识结果
     */
    public String strVoiceRecognitionResult;

    /*
     * 用户对应的语音得分
     */
    public Long iVoiceRecognitionResult = 0L;

    public String strSongMid;

    /*
     * 获取主唱的全部打分数据
     */
    public ArrayList<String> fRelayMidiScore = new ArrayList<>();

    /**
     * Holds weights as strings, like fRelayMidiScore holds scores.
     */
    public ArrayList<String> fRelayMidiWeight = new ArrayList<>();

    public Long iMidiRecognitionResult = 0L;

    /*
     * 获取第四个人的数据
     */
    public ArrayList<String> fRelay4MidiScore = new ArrayList<>();

    /*
     * 获取第五个人的数据
     */
    public ArrayList<String> fRelay5MidiScore = new ArrayList<>();

    /*
     * 获取第六个人的数据
     */
    public ArrayList<String> fRelay6MidiScore = new ArrayList<>();

    /*
     * 获取第七个人的数据
     */
    public ArrayList<String> fRelay7MidiScore = new ArrayList<>();

    public String strQrc;
}
