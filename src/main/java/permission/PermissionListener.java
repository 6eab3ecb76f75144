/*
 * Receives permission outcomes: a result code, the requested permissions and their current check
 * results, plus a granted signal.
 */
package permission;

import androidx.annotation.NonNull;

public interface PermissionListener {
    void onRequestResult(int requestCode, @NonNull String[] permissions, @NonNull int[] resultCodes);

    void onGranted();
}
