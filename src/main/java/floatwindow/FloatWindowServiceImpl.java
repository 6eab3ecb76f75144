/*
 * Exposes one shared instance that registers views as floating windows through FloatWindowManager
 * and forwards window events to an optional Scrollable. addFloatWindow wraps the Scrollable in a
 * SlipListener, and each callback maps to one Scrollable method. Remove and show pass the tag
 * straight to the manager.
 */
package floatwindow;

import android.app.Activity;
import android.view.View;

import com.tencent.component.utils.LogUtil;

import activity.ActivityStack;

import slide.Scrollable;
import slide.SlipListener;

public class FloatWindowServiceImpl implements FloatWindowService {

    /**
     * Created eagerly and returned by FloatWindowProvider; the field is public and not final, so
     * it can be reassigned.
     */
    public static FloatWindowServiceImpl instance = new FloatWindowServiceImpl();

    /**
     * Returns the manager's result for the tag; param and isLock are passed through unchanged.
     */
    @Override
    public boolean addFloatWindow(
            final String tag,
            View view,
            final Scrollable scrollable,
            boolean param,
            boolean isLock) {
        return FloatWindowManager.INSTANCE.createWindow(
                tag,
                view,
                new SlipListener() {
                    @Override
                    public void slipTo(int x, int y) {
                        if (scrollable != null) {
                            // The top activity is read when the event arrives, not when the window
                            // was added, so it follows activity changes.
                            Activity activity = ActivityStack.getInstance().getTopActivity();
                            scrollable.onActivityStart(activity, x, y);
                        }
                    }

                    @Override
                    public void slipStart(float x, float y) {
                        if (scrollable != null) {
                            scrollable.scrollBy(x, y);
                        }
                    }

                    @Override
                    public void slipBegin(int x, int y) {
                        if (scrollable != null) {
                            scrollable.scrollTo(x, y);
                        }
                    }

                    @Override
                    public void slipMove(int width, int height) {
                        if (scrollable != null) {
                            scrollable.onMove(width, height);
                        }
                    }

                    @Override
                    public View getView() {
                        if (scrollable != null) {
                            return scrollable.getView();
                        }
                        return null;
                    }

                    @Override
                    public boolean isSlipping() {
                        if (scrollable != null) {
                            return scrollable.isAttached();
                        }
                        return false;
                    }

                    @Override
                    public void slipEnd(boolean toLeft) {
                        // toLeft is not consulted; ending in either direction sets the scrollable
                        // to foreground.
                        if (scrollable != null) {
                            scrollable.setForeground(true);
                        }
                    }

                    @Override
                    public void cancel() {
                        if (scrollable != null) {
                            scrollable.onShow();
                        }
                    }

                    @Override
                    public void onAction(int actionType) {
                        // The action type is forwarded to onDestroy; the log line is the same for
                        // every type.
                        LogUtil.i("ServiceFloatWindowImpl", "onDestroy: ");
                        if (scrollable != null) {
                            scrollable.onDestroy(actionType);
                        }
                    }
                },
                param,
                isLock);
    }

    @Override
    public void removeFloatWindow(String tag) {
        LogUtil.i("ServiceFloatWindowImpl", "pip:removeFloatWindow1");
        FloatWindowManager.INSTANCE.removeWindow(tag, 1);
    }

    @Override
    public void showFloatWindow(String tag) {
        FloatWindowManager.INSTANCE.showWindow(tag);
    }
}
