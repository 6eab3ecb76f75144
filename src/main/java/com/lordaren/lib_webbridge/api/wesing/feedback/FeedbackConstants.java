/*
 * Constants holder for the feedback bridge; it declares no members.
 */
package com.lordaren.lib_webbridge.api.wesing.feedback;

public final class FeedbackConstants {
}
