package com.lordaren.lib_webbridge.proxy;

import ugc.detail.UgcDetailInfo;

import web.bridge.LifecycleListener;

/**
 * Exposes the cache store and also receives LifecycleListener callbacks.
 */
public interface WebCacheHost extends LifecycleListener {
    UgcDetailInfo getCacheStore();
}
