/*
 * Hook that lets a custom bridge handle a named action with its Intent and report through the
 * boolean whether it did.
 */
package com.lordaren.modular.component.webview.business;

import android.content.Intent;

public interface ICustomWebBridge {

    boolean handleWebBridge(String action, Intent intent);
    
}
