/*
 * Registers an upgrade service under the route /upgrade/service. init and showUpgrade do nothing,
 * while dismissUpgrade runs UpgradeManager's start-up upgrade check.
 */
package app.upgrade2;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.service.upgrade.IUpgradeService;

import tt.CheckUpdateListener;
import app.upgrade.UpgradeManager;

/**
 * ARouter locates this implementation by this path.
 */
@Route(path = "/upgrade/service")
public class UpgradeServiceImpl implements IUpgradeService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showUpgrade(CheckUpdateListener checkUpdateListener) {

    }

    @Override
    public void dismissUpgrade() {
        UpgradeManager.instance.checkUpgradeOnStart();
    }
}
