package com.tencent.wesing.moduleframework.bizmodule.api;

import androidx.lifecycle.LifecycleObserver;

/**
 * BaseBootBizModules include IBizModule
 */

public interface IBizModule extends LifecycleObserver {
}
