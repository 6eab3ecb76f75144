/*
 * Sets up the social SDK as an initialization task: attach stores the app id in a shared global,
 * builds an SdkConfig from the params plus fixed debug, request code, enabled and title color
 * settings, then registers it with SdkManager. The task waits on the accept_privacy condition and
 * runs on the main thread.
 */
package com.lordaren.modular.component.socialsdkcore.init;

import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.common.base.util.StringUtils;

import socialsdk.SdkConfig;
import socialsdk.SdkManager;

import java.util.ArrayList;
import java.util.List;

import socialparams.SocialCoreParams;

import socialglobals.SocialGlobals;

import initcontext.InitContext;

import initbase.BaseInitializer;

public class SocialCoreInitializer extends BaseInitializer<SocialCoreParams> {
	@Override
	public void attach(InitContext initContext, SocialCoreParams params) {
		SocialGlobals.appId = params.appId;
		SdkConfig.Builder builder = new SdkConfig.Builder(initContext.getContext())
				.setAppName(params.appName)
				.setWxAppId(params.wxAppId, params.wxAppSecret, true)
				.setDebug(true)
				.setLogPath(params.logPath)
				.setRequestCode(168)
				.setEnabled(true)
				.setTitleColor(0xFFFFFF00)
				.setX(params.x)
				.setY(params.y)
				.setZ(params.z);
		// Skips setExtraKey when StringUtils.isEmpty reports the key empty, so the builder keeps
		// its default.
		if (!StringUtils.isEmpty(params.extraKey)) {
			builder.setExtraKey(params.extraKey);
		}
		SdkConfig sdkConfig = builder.build();

		SdkManager.register(initContext.getContext(), sdkConfig);
	}

	@Override
	public List<String> dependsOnConditions() {
		// Double-brace initialization creates a new anonymous ArrayList subclass on each call,
		// holding the single condition name.
		return new ArrayList<String>(){{
			add("accept_privacy");
		}};
	}

	@Override
	public TaskMode runOnMode() {
		return TaskMode.RunOnMainThread;
	}
}
