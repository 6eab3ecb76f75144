/*
 * Web view fragment subclass whose own empty static ensureActivityProcess hides the parent's.
 */
package com.lordaren.modular.component.webview.ui;

public class BaseHorizontalWebViewFragment extends BaseWebViewFragment {
    public static void ensureActivityProcess() {
    }
}
