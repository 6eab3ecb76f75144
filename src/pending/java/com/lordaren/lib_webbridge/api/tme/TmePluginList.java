package com.lordaren.lib_webbridge.api.tme;

import com.lordaren.lib_webbridge.api.tme.common.TmeCommonPlugin;
import com.lordaren.lib_webbridge.api.tme.device.DevicePlugin;
import com.lordaren.lib_webbridge.api.tme.font.FontPlugin;
import com.lordaren.lib_webbridge.api.tme.gameRecord.GameRecordPlugin;
import com.lordaren.lib_webbridge.api.tme.info.InfoPlugin;
import com.lordaren.lib_webbridge.api.tme.live.LivePlugin;
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushPlugin;
import com.lordaren.lib_webbridge.api.tme.media.EquityCenterPlugin;
import com.lordaren.lib_webbridge.api.tme.media.MediaPlugin;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikePlugin;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGamePlugin;
import com.lordaren.lib_webbridge.api.tme.media.RtcPlugin;
import com.lordaren.lib_webbridge.api.tme.media.SingPlugin;
import com.lordaren.lib_webbridge.api.tme.media.TmetownPlugin;
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvPlugin;
import com.lordaren.lib_webbridge.api.tme.thirdPartyGame.ThirdPartyGamePlugin;
import com.lordaren.lib_webbridge.api.tme.town.TownRechargePlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterPlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.KtvRoomGameToolViewPlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGamePlugin;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainPlugin;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagPlugin;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class TmePluginList {

    //获取所有的Plugin
    //新业务的plugin只需要在该方法中实例化即可
    public static List<WebBridgePlugin> getPluginList() {

        // Each call returns a new list of new plugin instances, so callers never share plugin
        // objects.
        List<WebBridgePlugin> list = new ArrayList<WebBridgePlugin>();
        list.add(new DevicePlugin());
        list.add(new InfoPlugin());
        list.add(new LivePlugin());
        list.add(new MagicBrushPlugin());
        list.add(new EquityCenterPlugin());
        list.add(new MediaPlugin());
        list.add(new MultiMikePlugin());
        list.add(new OcrMicroGamePlugin());
        list.add(new RtcPlugin());
        list.add(new SingPlugin());
        list.add(new TmetownPlugin());
        list.add(new SocialKtvPlugin());
        list.add(new TownRechargePlugin());
        list.add(new GameCenterPlugin());
        list.add(new KtvRoomGameToolViewPlugin());
        list.add(new LiveInteractGamePlugin());
        list.add(new WebContainPlugin());
        list.add(new TmeCommonPlugin());
        list.add(new FontPlugin());
        list.add(new GameRecordPlugin());
        list.add(new ThirdPartyGamePlugin());
        list.add(new LiveGiftBagPlugin());
        list.add(new LiveWidgetPlugin());

        return list;
    }

}
