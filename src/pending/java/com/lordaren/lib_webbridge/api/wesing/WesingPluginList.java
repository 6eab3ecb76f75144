package com.lordaren.lib_webbridge.api.wesing;

import com.lordaren.lib_webbridge.api.wesing.common.WesingCommonPlugin;
import com.lordaren.lib_webbridge.api.wesing.feedback.WesingFeedbackPlugin;
import com.lordaren.lib_webbridge.api.wesing.image.ImagePlugin;
import com.lordaren.lib_webbridge.api.wesing.image.ImageUtilsPlugin;
import com.lordaren.lib_webbridge.api.wesing.message.H5BundlePlugin;
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossPlugin;
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessagePlugin;
import com.lordaren.lib_webbridge.api.wesing.prefetch.PrefetchPlugin;
import com.lordaren.lib_webbridge.api.wesing.preload.WesingPreloadPlugin;
import com.lordaren.lib_webbridge.api.wesing.system.WesingSystemPlugin;
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGamePlugin;
import com.lordaren.lib_webbridge.api.wesing.wSFamilyPet.WSFamilyPetPlugin;
import com.lordaren.lib_webbridge.api.wesing.wSGameCenter.WSGameCenterPlugin;
import com.lordaren.lib_webbridge.api.wesing.wSNativePage.WSNativePagePlugin;
import com.lordaren.lib_webbridge.api.wesing.wSRoom.WSRoomPlugin;
import com.lordaren.lib_webbridge.api.wesing.wesingKtv.WesingKtvPlugin;
import com.lordaren.lib_webbridge.api.wesing.wesingSolitaire.WesingSolitairePlugin;
import com.lordaren.lib_webbridge.api.wesing.wnsConfig.WnsConfigPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

/**
 *  请手动调整WesingPluginList#getPluginList需要支持的插件列表
 */
public class WesingPluginList {

    /**
     * Each call builds a new ArrayList of new plugin instances, so callers may change the result
     * without affecting later calls.
     */
    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> plugins = new ArrayList<>();

        // Plugins appear in exactly this order, eighteen in all. To enable or drop one, edit these
        // lines.
        plugins.add(new WesingCommonPlugin());
        plugins.add(new WesingFeedbackPlugin());
        plugins.add(new ImagePlugin());
        plugins.add(new ImageUtilsPlugin());
        plugins.add(new WesingActBossPlugin());
        plugins.add(new H5BundlePlugin());
        plugins.add(new WesingMessagePlugin());
        plugins.add(new PrefetchPlugin());
        plugins.add(new WesingPreloadPlugin());
        plugins.add(new WesingSystemPlugin());
        plugins.add(new WesingThirdPartyGamePlugin());
        plugins.add(new WSFamilyPetPlugin());
        plugins.add(new WSGameCenterPlugin());
        plugins.add(new WSNativePagePlugin());
        plugins.add(new WSRoomPlugin());
        plugins.add(new WesingKtvPlugin());
        plugins.add(new WesingSolitairePlugin());
        plugins.add(new WnsConfigPlugin());

        return plugins;
    }

}
