package com.lordaren.lib_webbridge.api.tme.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract between the web bridge and the host app for device actions. Each doAction method takes
 * a BridgeRequest typed by its request and response classes. Returning true means the implementer
 * will send a value back. Returning false means the request is ignored. Because this extends
 * LifecycleListener, implementers also receive onCreate, onResume, onPause and onDestroy with a
 * BridgeContext. The host passes activity results and permission results in through
 * onActivityResult and onRequestPermissionsResult, and the permission result is dispatched as
 * received. Request types extend CallbackNameHolder and response types extend BaseResponse.
 * Several request fields default to 0, so an implementer sees 0 rather than null when the page
 * leaves them out. DeviceProxyDefault implements every action by logging the request and returning
 * false. Any implementation must cover all the actions listed here plus the two result callbacks.
 */
public interface DeviceProxy extends LifecycleListener {

    /**
     * 获取设备信息
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionGetDeviceBaseInfo(BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> request);

    /**
     * 获取设备性能信息
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionGetPerformanceInfo(BridgeRequest<DefaultRequest, GetPerformanceInfoRsp> request);

    /**
     * 获取当前网络类型
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionGetNetworkType(BridgeRequest<DefaultRequest, GetNetworkTypeRsp> request);

    /**
     * 获取地理位置信息
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionGetGeoLocation(BridgeRequest<GetGeoLocationReq, GetGeoLocationRsp> request);


    /**
     * 清除本地存储空间
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionClearData(BridgeRequest<ClearDataReq, DefaultResponse> request);

    /**
     * 日志写入
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionWritelog(BridgeRequest<WriteLogReq, DefaultResponse> request);


    /**
     * 获取当前顶部容器的类名
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionGetTopContainerClassName(BridgeRequest<DefaultRequest, GetTopContainerClassNameRsp> request);


    /**
     * 校验Android客户端的版本 判断是否需要升级
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionCheckAppShouldUpdate(BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp> request);


    /**
     * 读取本地存储空间
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionReadData(BridgeRequest<ReadDataReq, ReadDataRsp> request);

    /**
     * 主动上报log文件
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionUploadLog(BridgeRequest<DefaultRequest, DefaultResponse> request);


    /**
     * 写入本地存储空间
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionWriteData(BridgeRequest<WriteDataReq, DefaultResponse> request);


    /**
     * 触发震动
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionVibrate(BridgeRequest<VibrateReq, DefaultResponse> request);


    /**
     * 删除本地存储空间 key
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionDeleteData(BridgeRequest<DeleteDataReq, DefaultResponse> request);


    /**
     * 检测系统定位和app的定位配置
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionCheckLbsOpen(BridgeRequest<CheckLbsOpenReq, CheckLbsOpenRsp> request);


    /**
     * 拍照上传头像
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionPhotograph(BridgeRequest<DefaultRequest, PhotographRsp> request);

    /**
     * 本地相册上传头像
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionUploadAvatar(BridgeRequest<DefaultRequest, UploadAvatarRsp> request);

    /**
     * 本地相册上传多张图
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionUploadImage(BridgeRequest<UploadImageReq, UploadImageRsp> request);
    /**
     * 获取缓存组件的缓存情况
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionGetCacheInfo(BridgeRequest<DefaultRequest, GetCacheInfoRsp> request);

    /**
     * 清理缓存组件的缓存
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionClearCache(BridgeRequest<ClearCacheReq, DefaultResponse> request);

    /**
     * 清理缓存组件的webview缓存
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionClearWebviewCache(BridgeRequest<DefaultRequest, DefaultResponse> request);


    /**
     * 显示键盘，并监听文本输入事件
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionShowKeyboard(BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp> request);

    /**
     * 禁止全局大字体
     *
     * @param request
     * @return true：如果当前接口提供方需要回传值给请求端，false：当前接口获取方忽略该请求
     */
    boolean doActionForbidBigFont(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 页面结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 权限申请结果回调，直接分发使用
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
