package com.lordaren.modular.component.service.framework;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 基础框架
 */
public interface IFrameworkService extends IProvider {
    /**
     * 获取顶层窗
     */
    Activity getTopActivity();
}
