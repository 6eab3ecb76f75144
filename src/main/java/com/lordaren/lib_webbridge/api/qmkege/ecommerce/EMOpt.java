/*
 * Operation enum whose declaration order gives REMOVE ordinal 0 and ADD ordinal 1.
 */
package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

public enum EMOpt {

    // 移除
    REMOVE,

    // 添加
    ADD,

}
