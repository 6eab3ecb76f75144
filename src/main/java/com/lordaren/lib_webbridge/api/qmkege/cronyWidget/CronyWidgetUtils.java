/*
 * An empty final class: it has no fields or methods and cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

public final class CronyWidgetUtils {
}
