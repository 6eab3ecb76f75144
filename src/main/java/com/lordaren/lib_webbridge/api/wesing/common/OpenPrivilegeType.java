/*
 * Two privilege action constants starting at 1, so 0 matches neither.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface OpenPrivilegeType {
    int open = 1;   //开通
    int renew = 2;  //续费
}
