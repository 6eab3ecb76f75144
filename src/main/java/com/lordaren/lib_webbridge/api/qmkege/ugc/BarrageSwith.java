package com.lordaren.lib_webbridge.api.qmkege.ugc;

/**
 * 弹幕开关
 * */
public interface BarrageSwith {

    /**
     * 关闭弹幕
     */
    int close = 0;

    /**
     * 开启弹幕
     */
    int open = 1;
}
