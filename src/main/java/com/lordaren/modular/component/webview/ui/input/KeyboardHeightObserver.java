/*
 * Callback receiving the keyboard height in pixels, or 0 once hidden.
 */
package com.lordaren.modular.component.webview.ui.input;

/**
 * 键盘的监听回调
 * */
public interface KeyboardHeightObserver {
    public void onKeyboardHeightChanged(int height);
}
