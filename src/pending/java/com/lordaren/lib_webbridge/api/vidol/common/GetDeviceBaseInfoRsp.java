package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BaseResponse;

/**
 * Reply type of doActionVidolGetDeviceBaseInfo.
 */
public class GetDeviceBaseInfoRsp extends BaseResponse {
	public String platform;//终端分支，android或者ios
	public String env;//终端环境
	public String content;//渠道
	public String bit;//包位数
	/**
	 * Numeric fields start at 0, so they are never null when left unset. String fields stay null.
	 */
	public Long statusBarHeight = 0L;//状态栏高度
	public Long safeBottom = 0L;//safeArea下边缘坐标
	public Long safeTop = 0L;//safeArea上边缘坐标
	public String channelid;
	public String udid;
	public String imei;
	public String imei36;
	public String brand;
	public String model;
	public String language;
	public String system;
	public Long cpuLevel = 0L;
	public Long gpuLevel = 0L;
	public String region;//地域码
}
