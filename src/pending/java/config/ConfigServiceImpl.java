/*
 * Config service registered with ARouter at /config/service; it forwards debug mode, channel id
 * and config URL queries straight to AppInfo, and its init does nothing.
 */
package config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.service.config.IConfigService;

import app.info.AppInfo;

@Route(path = "/config/service")
public class ConfigServiceImpl implements IConfigService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isDebugMode() {
        return AppInfo.isDebugMode();
    }

    @Override
    public String getChannelId() {
        return AppInfo.getChannelId();
    }

    @Override
    public String getConfigUrl() {
        return AppInfo.getConfigUrl();
    }

}
