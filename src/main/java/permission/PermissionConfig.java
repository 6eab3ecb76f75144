/*
 * Supplies integer type codes for settings, request and tips; PermissionManager exposes it through
 * getConfig.
 */
package permission;

public interface PermissionConfig {
    int getSettingsType();

    int getRequestType();

    int getTipsType();
}
