/*
 * Static accessor returning the shared FloatWindowServiceImpl instance as the service interface.
 */
package floatwindow;

public final class FloatWindowProvider {

    public static FloatWindowService getInstance() {
        return FloatWindowServiceImpl.instance;
    }
}
