/*
 * Integer codes for the player's lifecycle, numbered 1 to 10 with no gaps, so 0 and anything above
 * 10 are not listed states.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

public interface AiSingPlayerState {
    /**
     * Fields in an interface are implicitly public static final constants, so they can serve as
     * switch case labels.
     */
    int Idle = 1;                        //初始化状态
    int Preparing =  2;                //正在准备数据
    int Prepared = 3;                    //准备完成
    int Started = 4;                        //音频播放
    int Paused = 5;                        //已暂停
    int Stoped = 6;                        //已停止
    int Completed = 7;                    //已完成
    int Error = 8;                        //已出错
    int Seek = 9;                        //正在seek
    /**
     * A Long state has to be unboxed with longValue() or intValue() before it is compared with
     * these int codes.
     */
    int Buffering = 10;                //正在缓冲
}
