package com.lordaren.modular.component.service.login

/**
 * Login session state. The pending values mark a login or logout in progress.
 */
enum class LoginStatus {
    NOT_LOGIN, //未登录
    LOGIN_PENDING, //登录中
    LOGIN_SUCCEED, //登录成功
    LOGOUT_PENDING, //登出中
}
