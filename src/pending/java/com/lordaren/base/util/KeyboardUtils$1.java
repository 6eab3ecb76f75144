/*
 * Receives the result of an input method request and, when the result says the soft keyboard is
 * now hidden or was already hidden, notifies CommonDialog.
 */
package com.lordaren.base.util;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

class KeyboardUtils$1 extends ResultReceiver {
  @Override
  public void onReceiveResult(int resultCode, Bundle resultData) {
    if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
        || resultCode == InputMethodManager.RESULT_HIDDEN) {
      CommonDialog.onKeyboardHidden();
    }
  }

  protected KeyboardUtils$1() {
    super(null);
  }
}
