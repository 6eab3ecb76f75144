/*
 * Each call builds fresh upgrade options with enabled set to false and a new UpgradeDownloader as
 * the stoppable.
 */
package config2;

import app.upgrade.UpgradeDownloader;
import provider.Provider2;
import upgradeoptions.UpgradeOptions;

public class ConfigProvider implements Provider2<UpgradeOptions> {
    @Override
    public UpgradeOptions get() {
        UpgradeOptions c = new UpgradeOptions();
        c.enabled = false;
        c.stoppable = new UpgradeDownloader();
        return c;
    }
}
