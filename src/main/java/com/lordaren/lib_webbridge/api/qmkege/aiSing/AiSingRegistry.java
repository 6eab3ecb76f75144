/*
 * Empty final class with no members, only its implicit public constructor.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

public final class AiSingRegistry {}
