/*
 * Abstract event reporter with three public flags. enabled and disabled are set independently, so
 * both can be true at once, and configured has no setter here and is set by subclasses.
 */
package report.cls;

import report.core.EventReporter;

public abstract class ReportBase implements EventReporter {
    public boolean disabled = false;
    public boolean enabled = false;

    public boolean configured = false;

    public boolean isEnabled() {
        return enabled;
    }
    public boolean isDisabled() {
        return disabled;
    }
    public void setDisabled(boolean b){
        disabled=b;
    }
    public void setEnabled(boolean b){
        enabled=b;
    }
}
