package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

/**
 * maxLength defaults to 0. Every other field stays null when omitted, so the implementer must
 * supply its own defaults for them.
 */
public class ShowKeyboardReq extends CallbackNameHolder {
    /**
     * 键盘输入框 内容
     */
    public String content;
    /**
     * 键盘 提示文
     */
    public String placeholder;
    /**
     * 键盘 按钮文字
     */
    public String btnText;
    /**
     * 键盘 输入框类型
     */
    public String type;
    /**
     * 键盘 最大长度
     */
    public Long maxLength = 0L;
    /**
     * 键盘 按钮字体颜色
     */
    public String btnColor;
    /**
     * 键盘 按钮背景颜色
     */
    public String btnBgColor;
}
