/*
 * Declares an empty final class in this package, with no members at all.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

public final class VidolOpenApiHolder {
}
