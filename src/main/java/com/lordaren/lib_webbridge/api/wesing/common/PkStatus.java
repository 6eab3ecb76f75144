package com.lordaren.lib_webbridge.api.wesing.common;

/**
 * Each ordinal matches the number in its comment, so keep this declaration order.
 */
public enum PkStatus {
    UNKNOWN,    //0不在PK中
    BATTLING,   //1pk中
    PUNISH,     //2惩罚中
    TALKING,    //3聊天中
}
