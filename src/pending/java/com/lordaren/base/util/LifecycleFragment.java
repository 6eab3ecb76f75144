/*
 * Fragment that reports each lifecycle step to the shared fragment callbacks in
 * UtilsLifecycleImpl. Each override lets the Fragment superclass finish its step before making the
 * report. Every report passes the fragment manager captured in onAttach, so all of them refer to
 * the same manager.
 */
package com.lordaren.base.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class LifecycleFragment extends Fragment {
    /**
     * Null until onAttach and not cleared afterwards, so onDetach and onDestroy still report the
     * attach-time manager.
     */
    public FragmentManager fragmentManager = null;

    public LifecycleFragment() {
    }

    /**
     * The layout id is passed to Fragment, which inflates it as the fragment's content view.
     */
    public LifecycleFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }


    /**
     * Only delegates; visibility changes are not reported to the callbacks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Captured once here and reused by every later callback.
        fragmentManager = getFragmentManager();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentAttached(fragmentManager, this, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentDestroyed(fragmentManager, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentDetached(fragmentManager, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentPaused(fragmentManager, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentResumed(fragmentManager, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so outState already holds the fragment's own saved state when the
        // callbacks receive it.
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentSaveInstanceState(fragmentManager, this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentStarted(fragmentManager, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UtilsLifecycleImpl.INSTANCE.fragmentLifecycleCallbacks.onFragmentStopped(fragmentManager, this);
    }
}
