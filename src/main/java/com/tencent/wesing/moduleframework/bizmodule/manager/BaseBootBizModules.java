/*
 * Abstract lifecycle observer that holds a mutable set of business modules making up one
 * combination.
 */
package com.tencent.wesing.moduleframework.bizmodule.manager;

import androidx.lifecycle.LifecycleObserver;

import com.tencent.wesing.moduleframework.bizmodule.api.IBizModule;

import java.util.HashSet;
import java.util.Set;

/**
 * 可以用来定义不同的业务组合 (BaseBootBizModules)
 */


public abstract class BaseBootBizModules implements LifecycleObserver {
    /**
     * A HashSet, so a module added twice is kept once and iteration order is not defined.
     */
    public Set<IBizModule> bizModules = new HashSet<>();
}
