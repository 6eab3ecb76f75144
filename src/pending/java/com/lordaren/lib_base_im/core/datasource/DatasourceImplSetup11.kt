/*
 * Prepares the datasource's session repository by calling its prepare method.
 */
package com.lordaren.lib_base_im.core.datasource

internal suspend fun DatasourceImpl.setup11() {
    sessionRepositoryOf.prepare()
}
