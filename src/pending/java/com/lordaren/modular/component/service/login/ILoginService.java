package com.lordaren.modular.component.service.login;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.template.IProvider;

import login.LogoutCallback;
import login.LoginListener;

/**
 * 登录
 *
 */
public interface ILoginService extends IProvider {
    /**
     * 初始化登录服务
     * @param context 上下文
     */
    void init4(Context context);

    /**
     * 获取登录状态
     * @return 登录状态
     */
    LoginStatus getLoginStatus();

    /**
     * 添加登录监听
     * @param listener 登录监听器
     */
    void addLoginListener(LoginListener listener);

    /**
     * 添加登出监听
     * @param listener 登出监听器
     */
    void addLogoutListener(LoginListener listener);

    /**
     * 移除登录监听
     * @param listener 登录监听器
     */
    void removeListener(LoginListener listener);

    /**
     * 获取用户ID
     * @return 用户ID
     */
    Long getUserId();

    /**
     * 获取UID
     * @return UID
     */
    Long getUid();

    /**
     * 获取账号
     * @return 账号
     */
    String getAccount();

    /**
     * 获取密钥
     * @return 密钥
     */
    byte[] getSessionKey();

    /**
     * 获取昵称
     * @return 昵称
     */
    String getNickname();

    /**
     * 获取头像链接
     * @return 头像链接
     */
    String getAvatarUrl();

    /**
     * 获取手机号
     * @return 手机号
     */
    String getPhone();

    /**
     * 获取区域号
     * @return 区域号
     */
    String getCountryCode();

    /**
     * 注销
     * @param args 注销参数
     * @param callback 注销回调
     * @param handler 处理句柄
     */
    void logout(LoginBasic$LogoutArgs args, LogoutCallback callback, Handler handler);

    /**
     * 是否登录
     * @return 是否登录
     */
    boolean isLoggedIn();

    /**
     * 获取登录Token
     * @return 登录Token
     */
    String getToken();

    /**
     * 获取刷新Token
     * @return 刷新Token
     */
    String getRefreshToken();
}
