/*
 * Bridges web-page actions to native app features: login and logout, page navigation, back
 * handling, upgrade checks, config lookup and device details. Each doAction method reads the
 * request in its BridgeRequest, calls an app service and returns a Boolean. Most also send a
 * response through the request's callback. Work that shows UI, such as the login popup and the
 * profile page, is wrapped in StoragePaths.runTask. Logout replies only from the lambda passed to
 * LoginManager2.
 */
package com.lordaren.aigc.android.business.commonbridge

import app.context2.AppContextHolder
import app.context2.AppContext
import app.res3.StringIds
import app.upgrade.UpgradeManager
import app.wns.WnsConfig
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import com.tencent.wns.util.DeviceInfos
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import com.lordaren.lib_webbridge.api.vidol.common.CancelPageReq
import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse
import com.lordaren.lib_webbridge.api.vidol.common.GetDeviceBaseInfoRsp
import com.lordaren.lib_webbridge.api.vidol.common.GetLoginInfoRsp
import com.lordaren.lib_webbridge.api.vidol.common.GetWnsConfigReq
import com.lordaren.lib_webbridge.api.vidol.common.GetWnsConfigRsp
import com.lordaren.lib_webbridge.api.vidol.common.OpenPageReq
import com.lordaren.lib_webbridge.api.vidol.common.OpenViProfileReq
import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonProxyDefault
import com.lordaren.modular.common.base.util.CpuArchUtils
import com.lordaren.modular.common.base.util.DensityUtil2
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.service.login.LoginBasic
import activity.ActivityStack
import appinfo.AppInfo
import router.Router
import hippyutil.StoragePaths
import login.LoginManager2
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import reporting.ReportManager
import device.DeviceInfoProvider
import java.util.Locale

class VirtualIdolCommonProxyImpl : VirtualIdolCommonProxyDefault() {

    /**
     * Holds the context given to onCreate.
     */
    var bridgeContext: BridgeContext? = null

    override fun onCreate(bridgeContext: BridgeContext?) {
        // Runs the base setup first, then keeps the context on this instance.
        super.onCreate(bridgeContext)
        this.bridgeContext = bridgeContext
    }

    override fun doActionOpenAppUpgrade(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // Returns true right after starting the check and sends no callback response.
        UpgradeManager.checkUpgrade(true)
        return true
    }

    /**
     * 返回上一级页面
     */
    override fun doActionBackToPrevious(action: BridgeRequest<DefaultRequest, DefaultResponse>): Boolean {
        LogUtil.i(TAG, "doActionBackToPrevious,req id=${action.data.id}")
        // Back handling is delegated to the request's web view, and no callback response is sent.
        action.context.iWebView.dealOnBackPressedReal()
        return true
    }

    /**
     * 弹出登录弹窗
     *
     */
    override fun doActionShowLoginPop(
        action: BridgeRequest<DefaultRequest, DefaultResponse>?
    ): Boolean {
        LogUtil.i(TAG, "doActionShowLoginPop,req id=${action?.data?.id}")
        StoragePaths.runTask {
            // If there is no top activity, no login popup is shown and nothing is logged.
            ActivityStack.getInstance()?.topActivity?.let {
                IVILoginService.getService().showLogin(it)
            }
        }

        return true
    }

    /**
     * 登出
     */
    override fun doActionGoLogout(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionGoLogout,req id=${action?.data?.id}")
        val logoutArgs = LoginBasic.LogoutArgs()
        // Reuses LoginManager2's current logoutReason and adds extras for a fast logout without
        // auto re-login or a remembered token.
        logoutArgs.reason = LoginManager2.get().logoutReason
        logoutArgs.extras.putBoolean("fast_logout", true)
        logoutArgs.extras.putBoolean("auto_re_login", false)
        logoutArgs.extras.putBoolean("remember_token", false)
        // The first lambda toasts and replies to the page; the second argument is null.
        LoginManager2.get().logout(logoutArgs,
            {
                exitLoginModeAndCallback(action)
            },
            null
        )
        return true
    }

    /**
     * Shows the exited-login toast, then answers the page with an empty DefaultResponse.
     */
    private fun exitLoginModeAndCallback(action: BridgeRequest<DefaultRequest, DefaultResponse>?) {
        ToastUtil.showTextToast(AppContext.getContext().getString(StringIds.exited_login_mode))
        action?.callback?.callback(DefaultResponse())
    }

    /**
     * 禁用返回手势
     */
    override fun doActionDisableBackGesture(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionDisableBackGesture")
        // With a null action, context or web view, no gesture is disabled, but the method still
        // returns true.
        action?.context?.iWebView?.let {
            it.setForbidSlip(true)
        }
        return true
    }

    /**
     * 获取登录信息
     */
    override fun doActionGetLoginInfo(
        action: BridgeRequest<DefaultRequest, GetLoginInfoRsp>?
    ): Boolean {
        LogUtil.i(TAG, "doActionGetLoginInfo,req id=${action?.data?.id} haslogin: ${LoginManager2.get().isLogin}")
        val loginType = LoginManager2.get().loginType
        // Maps the login type to a numeric source: "QQ" gives 1, "微信" gives 2, and any other
        // value, including null, gives 3.
        val accountSource = when(loginType){
            "QQ" -> 1L
            "微信" -> 2L
            else -> 3L
        }
        val rsp = GetLoginInfoRsp()
        // When logged out, the response is sent with all fields left at their defaults.
        if (LoginManager2.get().isLogin) {
            rsp.lUid = LoginManager2.get().loginUid.toLong()
            rsp.strOpenid = LoginManager2.get().openId
            rsp.uiExpireTime = LoginManager2.get().expireTime
            rsp.bAppReview = false
            // A null key becomes an empty string, and missing user info makes isVerify false.
            rsp.strKey = LoginManager2.get().key?.toString()?: ""
            rsp.isVerify = IBasicUserInfoRepository.getService().userInfoState().value?.userReal?: false
            rsp.accountSource = accountSource
        }
        action?.callback?.callback(rsp)
        return true
    }

    /**
     * 获取wns配置
     */
    override fun doActionGetWnsConfigReq(
        action: BridgeRequest<GetWnsConfigReq, GetWnsConfigRsp>?
    ): Boolean {
        LogUtil.i(TAG, "doActionGetWnsConfigReq")
        // A null action or data passes null module and key straight into WnsConfig.getValue.
        val config = WnsConfig.getValue(action?.data?.module, action?.data?.key)
        action?.callback?.callback(GetWnsConfigRsp().apply {
            value = config
        })
        return true
    }

    /**
     * 唤起虚拟人详情页
     */
    override fun doActionOpenViProfile(
        action: BridgeRequest<OpenViProfileReq, DefaultResponse>?
    ): Boolean {
        LogUtil.i(TAG, "doActionOpenViProfile,req robotid=${action?.data?.robotid}")
        StoragePaths.runTask {
            // The robotid must parse as a Long. For example, "123" opens the detail page with
            // robot_id 123, while "abc" yields null and the error below is logged. A null
            // navigation result is logged the same way.
            val res = action?.data?.robotid?.toLongOrNull()?.let {
                Router.getInstance()
                    .build("/business_robot/detail_info")
                    .withLong("robot_id", it)
                    .navigation()
            }
            if (res == null) {
                LogUtil.e(TAG, "doActionOpenViProfile,req id=${"is null"}")
            }
        }
        return true
    }

    /**
     * 关闭页面
     */
    override fun doActionCancelPage(
        action: BridgeRequest<CancelPageReq, DefaultResponse>?
    ): Boolean {
        // A request without data is rejected with false, and the page is left open.
        if(action?.data == null){
            LogUtil.e("WebContainerProxyImpl","doActionWebandCloseWebview error")
            return false
        }
        action?.context?.iWebView?.finish()
        return true
    }

    /**
     * 获取设备基础信息
     */
    override fun doActionVidolGetDeviceBaseInfo(
        action: BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp>?
    ): Boolean {
        LogUtil.i(TAG, "doActionVidolGetDeviceBaseInfo,req id=${action?.data?.id}")
        // Shadows the nullable parameter, so the code below uses a non-null action; a null action
        // returns false with no callback.
        val action = action ?: return false
        val info = DeviceInfoProvider.getDeviceInfo(AppContext.getContext())
        val gpuInfo = DeviceInfoProvider.getGpuInfo(AppContext.getContext(), null, null)
        val callback = action.callback
        val rsp = GetDeviceBaseInfoRsp()
        rsp.brand = info?.brand ?: ""
        rsp.model = info?.model ?: ""
        rsp.statusBarHeight = DensityUtil2.getStatusBarHeightFor(AppContext.getApplicationContext()).toLong()
        // The safe bottom inset is read only on notched screens and is 0 otherwise.
        rsp.safeBottom =
            if (DensityUtil2.hasNotch(AppContextHolder.getContext())) DensityUtil2.getSafeBottom(
                AppContextHolder.getContext()
            )
                .toLong()
            else 0L

        // The top safe area reuses the status bar height instead of being measured on its own.
        rsp.safeTop = rsp.statusBarHeight
        rsp.system = info?.system ?: ""
        rsp.language = Locale.getDefault().language
        rsp.platform = "android"
        // Sends "32" for a 32-bit CPU architecture and "64" in every other case.
        rsp.bit = if (CpuArchUtils.is32Bit(AppContext.getApplicationContext()))
            "32"
        else
            "64"
        // cpuLevel and gpuLevel stay null when the device or GPU info is missing.
        rsp.cpuLevel = info?.cpuLevel?.toLong()
        rsp.gpuLevel = gpuInfo?.gpuLevel?.toLong()
        rsp.imei = ReportManager.get().imei
        rsp.imei36 = ReportManager.get().imei36
        rsp.udid = DeviceInfos.getID()
        // Sends "0" when the environment agent is switchable and "1" otherwise.
        rsp.env = if (WnsManager.environmentAgent.isSwitchable) "0" else "1"
        rsp.channelid = AppInfo.getChannelId()
        rsp.region = IBasicUserInfoRepository.getService().userInfoState().value?.userRegisterRegion
        callback.callback(rsp)
        return true
    }

    /**
     * 唤起app页面
     */
    override fun doActionOpenPage(action: BridgeRequest<OpenPageReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionOpenPage,req url=${action?.data?.url}")
        // A missing url is ignored. No callback is sent in either case, and the method returns
        // true.
        action?.data?.url?.let {
            ISchemeService.service.handleScheme(it)
        }
        return true
    }

    companion object {
        /**
         * Log tag used by this class's info and error logs, except the cancel-page error.
         */
        const val TAG = "VirtualIdolCommonProxy"
    }
}
