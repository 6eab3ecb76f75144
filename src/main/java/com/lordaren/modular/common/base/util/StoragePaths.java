/*
 * Relative base directory for stored files, ending with the platform separator.
 */
package com.lordaren.modular.common.base.util;

import java.io.File;

/**
 * File Base Paths
 */
public final class StoragePaths {
    public static final String BASE_DIR = "Acme" + File.separator + "karaoke" + File.separator;
}
