/*
 * Declares another empty final class, also with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

public final class GiftPlaceholderHolder {}
