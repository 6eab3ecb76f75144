/*
 * Request describing a text input: initial content, placeholder, a length limit, and the send
 * button's label and colours; maxLength defaults to zero and the strings default to null.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumShowKeyboardReq extends CallbackNameHolder {
	
	//输入框内容
	public String content;
	
	//占位提示
	public String placeholder;
	
	//最大长度
	public Long maxLength = 0L;
	
	public String type;
	
	//发送按钮文字
	public String btnText;
	
	//发送按钮颜色
	public String btnColor;
	
	//发送按钮背景色
	public String btnBgColor;
	
	public AtumShowKeyboardReq() {
	}
}
