package com.lordaren.modular.component.service.config;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 应用配置
 *
 */
public interface IConfigService extends IProvider {
    /**
     * 是否是开发模式
     * @return 是否是开发模式
     */
    boolean isDebugMode();
    /**
     * 获取渠道ID
     * @return 渠道ID
     */
    String getChannelId();

    /**
     * 获取配置链接
     * @return 配置链接
     */
    String getConfigUrl();
}
