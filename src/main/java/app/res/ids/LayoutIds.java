/*
 * Compile-time int constants for three layout ids, inlined into callers as literals.
 */
package app.res.ids;

public final class LayoutIds {
    public static final int activity_docker_server_setting = 0x7f0c001e;

    public static final int karaoke_setting_radiopreference = 0x7f0c00dc;

    public static final int layout_docker_server_prefernce = 0x7f0c012c;
}
