package com.tencent.wesing.module;

/**
 * Constants of the WNS sign-in.
 */
public final class WnsClientConstant {
    private WnsClientConstant() {
    }

    /**
     * Where a sign-in stands; the guest states are those of the anonymous account.
     */
    public enum ELoginStatus {
        NOT_LOGIN, LOGIN_PENDING, LOGIN_SUCCEED, LOGOUT_PENDING,
        GUEST_NOT_LOGIN, GUEST_LOGIN_PENDING, GUEST_LOGIN_SUCCEED, GUEST_LOGOUT_PENDING
    }
}
