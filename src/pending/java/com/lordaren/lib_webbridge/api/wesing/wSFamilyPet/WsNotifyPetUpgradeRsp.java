package com.lordaren.lib_webbridge.api.wesing.wSFamilyPet;

import androidx.annotation.Keep;

import web.bridge.BaseResponse;

/**
 * 通知家族宠物升级
 */
@Keep
public class WsNotifyPetUpgradeRsp extends BaseResponse {
}
