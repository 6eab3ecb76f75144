package com.tencent.karaoke.badge;

import android.content.Context;

import com.tencent.component.utils.LogUtil;

/**
 * The launcher icon badge. Launchers here offer no badge API, so a refresh is only logged.
 */
public final class BadgeManager {
    private static volatile BadgeManager instance;

    private final Context context;

    private BadgeManager(Context context) {
        this.context = context;
    }

    public static BadgeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BadgeManager.class) {
                if (instance == null) {
                    instance = new BadgeManager(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void refresh() {
        LogUtil.i("BadgeManager", "refresh");
    }
}
