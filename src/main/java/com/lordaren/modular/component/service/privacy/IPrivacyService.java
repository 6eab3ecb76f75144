/*
 * Declares a routable provider that returns one item of device information as a string for a
 * requested PrivateInfoType.
 */
package com.lordaren.modular.component.service.privacy;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPrivacyService extends IProvider {

    /**
     * 隐私数据类型
     */
    enum PrivateInfoType {
        MANUFACTURER,
        MODEL,
        IMEI,
        IMSI,
        BRAND,
        HARDWARE,
        VERSION_RELEASE,
        VERSION_SDK_INT,
        ANDROID_ID,
        MAC,
        MNC;

        /**
         * Returns a new array on each call, listing all eleven constants in declaration order.
         */
        public static PrivateInfoType[] allTypes(){
            return new PrivateInfoType[]{MANUFACTURER,MODEL,IMEI,IMSI,BRAND,HARDWARE,VERSION_RELEASE,VERSION_SDK_INT,ANDROID_ID,MAC,MNC};
        }
    }


    String getPrivateInfo(PrivateInfoType type);

}
