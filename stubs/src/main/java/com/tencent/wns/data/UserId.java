/* Stand-in for the WNS client SDK's (com.tencent.wns) user id of an account. */
package com.tencent.wns.data;

public class UserId {
    public String uid;
}
