package com.lordaren.lib_webbridge.api.wesing.wSFamilyPet;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

import web.bridge.CallbackNameHolder;

/**
 * 通知家族宠物升级
 */
@Keep
public class WsNotifyPetUpgradeReq extends CallbackNameHolder {

    /**
     * <p>动画链接</p>
     */
    @Nullable
    public String animationUrl;

    /**
     * <p>当前等级</p>
     */
    public Long currentLevel = 0L;

    /**
     * <p>下一等级</p>
     */
    public Long nextLevel = 0L;

    /**
     * <p>当前家族id</p>
     */
    public Long familyId = 0L;

    /**
     * <p>钻石余额</p>
     */
    public Long diamondsBalance = 0L;

}
