package app.common;

import android.Manifest;

/**
 * Permission sets that PermissionUtil requests together.
 */
public final class PermissionGroups {
    /** A camera chat films and records the user. */
    public static final String[] CAMERA_CHAT = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
}
