/*
 * Declares a routable provider that shows an upgrade prompt, reporting through a
 * CheckUpdateListener, and dismisses it.
 */
package com.lordaren.modular.component.service.upgrade;

import com.alibaba.android.arouter.facade.template.IProvider;

import upgradecheck.CheckUpdateListener;

/**
 * 升级
 */
public interface IUpgradeService extends IProvider {
    void showUpgrade(CheckUpdateListener listener);

    void dismissUpgrade();


}
