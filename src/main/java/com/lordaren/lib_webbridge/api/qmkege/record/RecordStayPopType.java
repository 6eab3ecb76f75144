package com.lordaren.lib_webbridge.api.qmkege.record;

/**
 * 点击“离开当前界面”对话框上的按钮，上报到 Native 层的类型
 *
 */

public interface RecordStayPopType {
    /**
     * 关闭对话框
     */
    int emPopTypeClose = 1;

    /**
     * 直接退出录制界面
     */
    int emPopTypeExit = 2;

    /**
     * 直接退出录制界面，并保存歌曲
     */
    int emPopTypeSave = 3;

    /**
     * 继续录制界面
     */
    int emPopTypeContinue = 4;

    /**
     * 仅自己可见，上传
     */
    int emPopTypePrivateUpload = 5;

    /**
     * 退出混音
     */
    int emPopTypeExitMixer = 6;

    /**
     * 返回上一个webview页面
     */
    int emPopTypeReturnPrevious = 7;

}
