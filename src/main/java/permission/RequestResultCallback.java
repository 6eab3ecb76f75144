/*
 * Carries a result code from a tips handler back into PermissionManager, which forwards it to the
 * request's listener.
 */
package permission;

public interface RequestResultCallback {
    void onResult(int resultCode);
}
