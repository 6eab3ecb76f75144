package sms.session;

/**
 * The session of the SMS verification that a phone-number sign-in (login type 13) refers to.
 * Nothing in the app starts an SMS verification, so both stay null.
 */
public final class SmsSessionHolder {
    private static volatile String sessionId;
    private static volatile String smsId;

    private SmsSessionHolder() {
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getSmsId() {
        return smsId;
    }
}
