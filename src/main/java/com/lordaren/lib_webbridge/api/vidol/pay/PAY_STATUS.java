/*
 * Integer status codes: 0 means success and 999 means failure.
 */
package com.lordaren.lib_webbridge.api.vidol.pay;

public interface PAY_STATUS {
    /**
     * 状态码
     */
  int SUCCESS = 0;
    int FAIL = 999;
}
