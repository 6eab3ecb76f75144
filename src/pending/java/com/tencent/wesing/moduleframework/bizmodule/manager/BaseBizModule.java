/*
 * Base for business modules. It records the LifecycleOwner on create and removes itself from that
 * owner's lifecycle on destroy. The other page callbacks are empty for subclasses to override.
 */
package com.tencent.wesing.moduleframework.bizmodule.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.wesing.libapi.PageLifeCycle;
import com.tencent.wesing.moduleframework.bizmodule.api.IBizModule;

/**
 * 业务组件，可以由此继承
 */


public abstract class BaseBizModule implements IBizModule, PageLifeCycle {
    public LifecycleOwner lifecycleOwner;

    @Override
    public void onActivityCreate(LifecycleOwner owner) {
        // Not cleared on destroy, so it still refers to the last owner after onActivityDestroy.
        this.lifecycleOwner = owner;
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Subclasses that override this need to call super, or the module stays registered with
        // the lifecycle.
        lifecycle.removeObserver(this);
    }

    @Override
    public void onActivityStart(LifecycleOwner owner) {

    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {

    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {

    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {

    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }
}
