/*
 * Minimal web view fragment on the framework base fragment, with a no-argument constructor, a
 * fixed page id and an empty static hook.
 */
package com.lordaren.modular.component.webview.ui;

import androidx.annotation.NonNull;

import com.lordaren.modular.component.framework.ui.BaseFragment;

public class BaseWebViewFragment extends BaseFragment {

    public BaseWebViewFragment() {
    }

    @NonNull
    @Override
    public String pageId() {
        // Subclasses that do not override pageId, such as the horizontal variant, report this same
        // id.
        return "BaseWebViewFragment";
    }

    public static void ensureActivityProcess() {
    }
}
