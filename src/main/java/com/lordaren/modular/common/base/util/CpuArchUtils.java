package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.os.Process;

/**
 * Whether the app's process runs as 32-bit code.
 */
public final class CpuArchUtils {
    private CpuArchUtils() {
    }

    public static boolean is32Bit(Context context) {
        return !Process.is64Bit();
    }
}
