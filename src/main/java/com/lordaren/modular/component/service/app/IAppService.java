package com.lordaren.modular.component.service.app;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * App信息
 */
public interface IAppService extends IProvider {
    /**
     * 获取App版本号
     * @return App版本号
     */
    String getAppVersion();
}
