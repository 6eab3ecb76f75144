package config2;

import app.upgrade.UpgradeDownloader;
import provider.Provider2;
import upgrade.UpgradeConfig;

public class ConfigProvider implements Provider2<UpgradeConfig> {
    @Override
    public UpgradeConfig get() {
        // Each call builds a new config with upgrades disabled.
        UpgradeConfig c = new UpgradeConfig();
        c.enabled = false;
        c.downloader = new UpgradeDownloader();
        return c;
    }
}
