/*
 * Extends the default script-engine exception handler so that every exception it is given is also
 * logged and passed to EvvivoReporter with the bundle given at construction. Every JavaScript
 * exception is reported. Native exceptions are logged with their full stack trace but reported
 * only at random, so reports show a sample rather than a count.
 */
package app.evvivo;

import android.app.Dialog;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.adapter.exception.DefaultExceptionHandler;
import com.tencent.mtt.hippy.common.HippyJsException;
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo;
import com.lordaren.modular.component.evvivo.EvvivoReporter;

public class EvvivoExceptionHandler extends DefaultExceptionHandler {
    public Dialog dialog = null;
    public EvvivoBusinessBundleInfo bundleInfo;

    public EvvivoExceptionHandler(EvvivoBusinessBundleInfo bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    @Override
    public void handleJsException(HippyJsException exception) {
        super.handleJsException(exception);
        LogUtil.e("KGEvvivoExceptionHandler", "handleJsException", exception);
        exception.printStackTrace();
        // The false flag marks a JavaScript exception, and native reports below pass true.
        EvvivoReporter.Companion.evvivoExceptionReport(bundleInfo, false, exception);
    }

    @Override
    public void handleNativeException(Exception exception, boolean isFromAnotherThread) {
        super.handleNativeException(exception, isFromAnotherThread);
        StringBuilder stackTrace = new StringBuilder();
        LogUtil.e("KGEvvivoExceptionHandler", "handleNativeException", exception);
        // Each frame is followed by a newline, so the info log shows one frame per line.
        for (StackTraceElement stackTraceElement : exception.getStackTrace()) {
            stackTrace.append(stackTraceElement + "\n");
        }
        LogUtil.i("KGEvvivoExceptionHandler", "handleNativeException stackTrace = " + stackTrace);

        // Report only a sample of native exceptions
        int randomNum = (int) (Math.random() * 50);
        // Math.random() * 50 truncates to a value from 0 to 49, so matching 5 reports about one
        // native exception in 50.
        if (randomNum == 5) {
            EvvivoReporter.Companion.evvivoExceptionReport(bundleInfo, true, exception);
        }
    }

    @Override
    public void handleBackgroundTracing(String details) {
        // Only delegates to the default handler, and nothing is reported.
        super.handleBackgroundTracing(details);
    }
}
