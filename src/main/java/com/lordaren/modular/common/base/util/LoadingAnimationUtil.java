/*
 * Builds looping frame animations and installs them as view backgrounds. A loading drawable is
 * assembled from text frames. Resource animations are loaded inside a task submitted to the
 * coroutine manager, then posted to the main thread to be set and started. Before a new animation
 * is installed, clearBackground stops and detaches the old one. Both loading and installing retry
 * once after an OutOfMemoryError and give up silently on a second failure.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.badge.TextBadgeDrawable;
import app.context2.AppContext;
import app.res3.StringIds;

import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.common.base.coroutine.KaraokeCoroutinesManager;

import kotlin.Unit;

public class LoadingAnimationUtil {

    public static AnimationDrawable createLoadingDrawable(){
        String sLoadingText = AppContext.getContext().getString(StringIds.loading_text);
        // Nine frames, with the dots padded by spaces to three characters so every frame text has
        // the same length. Each dot count shows for two frames, and a single blank frame closes
        // the cycle.
        final TextBadgeDrawable[] list = new TextBadgeDrawable[]{
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + "   ", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + "   ", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + ".  ", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + ".  ", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + ".. ", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + ".. ", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + "...", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + "...", 16),
                new TextBadgeDrawable(AppContext.getResources(), sLoadingText + "   ", 16),
        };
        final int marginTop = DisplayUtils.dpToPxWithContext(AppContext.getApplicationContext(), 5);

        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);
        final int length = list.length;
        for (int i = 0; i < length; ++i) {
            TextBadgeDrawable drawable = list[i];
            drawable.setOffset(0, marginTop);
            drawable.setTextColor(0xFF000000);
            // Each frame lasts 100 ms, so one cycle of nine frames takes 900 ms before it repeats.
            anim.addFrame(drawable, 100);
        }
        return anim;
    }

    public static void setAnimationBackground(View v, Drawable anim, boolean oneShot) {
        v.setBackground(anim);
        // The cast assumes the drawable set here is an AnimationDrawable; any other drawable type
        // throws ClassCastException.
        if (v.getBackground() != null) {
            AnimationDrawable animBg = (AnimationDrawable) v.getBackground();
            animBg.setOneShot(oneShot);
            animBg.start();
        }
    }

    public static Unit loadAnimationBackground(final int drawableId, final View view, final boolean oneShot){
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(AppContext.get(), drawableId);
        } catch (OutOfMemoryError ex) {
            // Two collection hints come before a single retry; a second OutOfMemoryError ends the
            // load with nothing set.
            System.gc();
            System.gc();
            try {
                drawable = ContextCompat.getDrawable(AppContext.get(), drawableId);
            } catch (OutOfMemoryError ex2) {
                return null;
            }
        } catch (Throwable error) {//其它原因,抛2次也没用..
            return null;
        }
        final Drawable loaded = drawable;
        // The view change is posted to the main thread because this method runs inside the
        // submitted coroutine task.
        ThreadPoolProxy.main.post(() -> {
            setAnimationBackground(view, loaded, oneShot);
        });
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void startLoadingAnimation(final View view, int drawableId, final boolean oneShot) {
        if (view == null) {
            return;
        }
        // Clearing first stops any running animation at once, before the new drawable arrives
        // asynchronously.
        clearBackground(view);
        final int resourceId = drawableId;
        KaraokeCoroutinesManager.Companion.submit(() -> {
            return LoadingAnimationUtil.loadAnimationBackground(resourceId, view, oneShot);
        });
    }

    public static void setBackgroundAnimation(View v, AnimationDrawable anim) {
        if (v == null) {
            return;
        }
        // Clearing first makes sure a running animation is stopped and detached before it is
        // replaced.
        clearBackground(v);// 此处不调用clearAnimation()

        // 设置背景
        try {
            v.setBackgroundDrawable(anim);
        } catch (OutOfMemoryError err) {
            System.gc();
            System.gc();

            try {
                v.setBackgroundDrawable(anim);
            } catch (OutOfMemoryError err2) {
                return;
            }
        }

        if (v.getBackground() != null) {
            AnimationDrawable drawable = (AnimationDrawable) v.getBackground();
            drawable.start();
        }
    }

    public static void clearBackground(View v) {
        if (v == null) {
            return;
        }
        // An AnimationDrawable background is stopped and detached first. Any other drawable
        // is simply removed.
        Drawable bg = v.getBackground();
        AnimationDrawable anim = bg instanceof AnimationDrawable ? (AnimationDrawable) bg : null;
        if (anim != null) {
            if (anim.isRunning()) {
                anim.stop();
            }
            // Removing the callback keeps the stopped drawable from invalidating the view after it
            // is removed.
            anim.setCallback(null);
        }
        v.setBackgroundResource(0);
    }

    public static void showLoading(View view, int drawableId) {
        // Always loops, since oneShot is false.
        startLoadingAnimation(view, drawableId, false);
    }
}
