package action;

import com.tencent.component.utils.LogUtil;

/**
 * Handles the press on a web page's title-bar action button. No page of this app gives that
 * button an action, so a press is only logged.
 */
public final class ActionDispatcher {
    private static final ActionDispatcher INSTANCE = new ActionDispatcher();

    private ActionDispatcher() {
    }

    public static ActionDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch() {
        LogUtil.i("ActionDispatcher", "dispatch: the page set no title-bar action");
    }
}
