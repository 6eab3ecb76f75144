/*
 * Reports whether an activity counts as resumed. A BaseActivity answers through its own
 * isActivityResumed, and every other activity passes. The class is also its own provider and hands
 * out a new instance on each get.
 */
package app.activityfilter;

import android.app.Activity;

import com.lordaren.modular.component.framework.ui.BaseActivity;

import app.thread.ActivityChecker;
import provider.Provider2;

/**
 * 判断当前Activity是否处于 resumed 状态的过滤器，非 {@link BaseActivity} 时总是返回 true。
 * <p>
 * 该类还实现了提供者接口，每次获取的都是一个全新的实例。
 */
public class ResumedActivityFilter implements ActivityChecker, Provider2<ActivityChecker> {
    @Override
    public boolean check(Activity activity) {
        if(activity instanceof BaseActivity){
            return ((BaseActivity) activity).isActivityResumed();
        }
        // Anything that is not a BaseActivity passes, including null, because instanceof is false
        // for null.
        return true;
    }

    @Override
    public ActivityChecker get() {
        return new ResumedActivityFilter();
    }
}
