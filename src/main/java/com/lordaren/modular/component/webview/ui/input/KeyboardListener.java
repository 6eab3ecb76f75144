package com.lordaren.modular.component.webview.ui.input;

/**
 * 软键盘监听
 *
 */
public interface KeyboardListener {
   /**
    * 软键盘弹出
    */
   void onComplement();

   /**
    * 软键盘隐藏
    */
   void onHide();
}
