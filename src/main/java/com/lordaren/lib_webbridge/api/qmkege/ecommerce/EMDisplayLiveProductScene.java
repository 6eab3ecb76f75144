/*
 * Scene enum with one constant, UGC_DETAIL, at ordinal 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

public enum EMDisplayLiveProductScene {

    UGC_DETAIL,

}
