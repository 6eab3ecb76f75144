package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname GetPerformanceRsp
 * @description 获取hippy各阶段的耗时情况
 */
public class GetPerformanceRsp extends BaseResponse {

    //activity onCreate 的时间
    public Long activityOnCreate = 0L;
    /**
     * Every field defaults to 0, so a stage that never ran reads as 0.
     */
    public Long clickEnter = 0L;

    //拉取公共包耗时
    public Long baseDownloadStart = 0L;
    /**
     * Pairs with baseDownloadStart; end minus start gives the span, e.g. 340 - 100 = 240.
     */
    public Long baseDownloadEnd = 0L;
    //公共包解压耗时
    public Long baseUnzipEnd = 0L;
    //公共包验证开始
    public Long baseVerifyStart = 0L;
    //公共包验证结束
    public Long baseVerifyEnd = 0L;
    //engine初始化完成耗时
    public Long engineInited = 0L;
    //拉取业务包耗时
    public Long projectDownloadStart = 0L;
    /**
     * Pairs with projectDownloadStart; end minus start gives the span.
     */
    public Long projectDownloadEnd = 0L;
    //业务包解压
    public Long projectUnzipEnd = 0L;
    //业务包验证
    public Long projectVerifyStart = 0L;
    /**
     * Pairs with projectVerifyStart; end minus start gives the span.
     */
    public Long projectVerifyEnd = 0L;
    //bridge初始化
    public Long mInitBridge = 0L;
    //instance初始化
    public Long mInitInstance = 0L;
    //加载公共包耗时
    public Long mLoadCommonjs = 0L;
    //onEngineInited callback
    public Long mNotifyEngineInited = 0L;
    // waiting for engineInited状态的时长
    public Long mWatiEngine = 0L;
    // WAITING_FOR_LOAD_BUNDLE状态的时长
    public Long mWaitLoadBundle = 0L;
    //执行业务bundle
    public Long mRunBundle = 0L;
    public Long mLoadBundle = 0L;
    //创建view
    public Long mCreateView = 0L;
}
