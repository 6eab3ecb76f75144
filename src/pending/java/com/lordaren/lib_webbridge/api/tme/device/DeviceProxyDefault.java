package com.lordaren.lib_webbridge.api.tme.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 默认实现：仅记录请求日志，不处理请求
 */
public class DeviceProxyDefault implements DeviceProxy {
    /**
     * Log tag shared by every method in this class, so all of its entries appear under one name.
     */
    private final static String TAG = "DeviceProxyDefault";

    /**
     * Every doAction method below follows one pattern: log the request data, then return false so
     * the caller treats the request as ignored. None of them fills in a response.
     */
    @Override
    public boolean doActionGetDeviceBaseInfo(BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> request) {
        // This calls toString on request.data, so it needs data to be non-null.
        WebLog.info(TAG, "doActionGetDeviceBaseInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPerformanceInfo(BridgeRequest<DefaultRequest, GetPerformanceInfoRsp> request) {
        WebLog.info(TAG, "doActionGetPerformanceInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetNetworkType(BridgeRequest<DefaultRequest, GetNetworkTypeRsp> request) {
        WebLog.info(TAG, "doActionGetNetworkType,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetGeoLocation(BridgeRequest<GetGeoLocationReq, GetGeoLocationRsp> request) {
        WebLog.info(TAG, "doActionGetGeoLocation,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionClearData(BridgeRequest<ClearDataReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionClearData,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionWritelog(BridgeRequest<WriteLogReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWritelog,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetTopContainerClassName(BridgeRequest<DefaultRequest, GetTopContainerClassNameRsp> request) {
        WebLog.info(TAG, "doActionGetTopContainerClassName,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCheckAppShouldUpdate(BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp> request) {
        WebLog.info(TAG, "doActionCheckAppShouldUpdate,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionReadData(BridgeRequest<ReadDataReq, ReadDataRsp> request) {
        WebLog.info(TAG, "doActionReadData,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUploadLog(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUploadLog,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionWriteData(BridgeRequest<WriteDataReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWriteData,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionVibrate(BridgeRequest<VibrateReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionVibrate,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionDeleteData(BridgeRequest<DeleteDataReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionDeleteData,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCheckLbsOpen(BridgeRequest<CheckLbsOpenReq, CheckLbsOpenRsp> request) {
        WebLog.info(TAG, "doActionCheckLbsOpen,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionPhotograph(BridgeRequest<DefaultRequest, PhotographRsp> request) {
        WebLog.info(TAG, "doActionPhotograph,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUploadAvatar(BridgeRequest<DefaultRequest, UploadAvatarRsp> request) {
        WebLog.info(TAG, "doActionUploadAvatar,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUploadImage(BridgeRequest<UploadImageReq, UploadImageRsp> request) {
        WebLog.info(TAG, "doActionUploadImage,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetCacheInfo(BridgeRequest<DefaultRequest, GetCacheInfoRsp> request) {
        WebLog.info(TAG, "doActionGetCacheInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionClearCache(BridgeRequest<ClearCacheReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionClearCache,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionClearWebviewCache(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionClearWebviewCache,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionShowKeyboard(BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp> request) {
        WebLog.info(TAG, "doActionShowKeyboard,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionForbidBigFont(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionForbidBigFont,req=" + request.data.toString());
        return false;
    }

    /**
     * The lifecycle callbacks do nothing, because this default holds no per-page state to set up
     * or release.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    /**
     * The permission result goes to ActivityResultDispatcher together with this instance instead
     * of being handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode,permissions,grantResults);
    }

    /**
     * The activity result is routed the same way as the permission result above: through
     * ActivityResultDispatcher, together with this instance.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

}
