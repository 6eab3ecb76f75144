package com.lordaren.modular.component.service.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 授权参数
 *
 */
public final class LoginBasic$AuthArgs implements Parcelable {
    public String appId;
    public String appKey;
    public String authCode;
    public String state;
    public long expireTime;

    /**
     * Reads in the same order writeToParcel writes: appId, appKey, authCode, state, expireTime.
     */
    public static final Creator<LoginBasic$AuthArgs> CREATOR = new Creator<LoginBasic$AuthArgs>() {
        @Override
        public LoginBasic$AuthArgs createFromParcel(Parcel in) {
            LoginBasic$AuthArgs args = new LoginBasic$AuthArgs();
            args.appId = in.readString();
            args.appKey = in.readString();
            args.authCode = in.readString();
            args.state = in.readString();
            args.expireTime = in.readLong();
            return args;
        }

        @Override
        public LoginBasic$AuthArgs[] newArray(int size) {
            return new LoginBasic$AuthArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with createFromParcel. Reordering or adding a field on one side only
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appKey);
        dest.writeString(authCode);
        dest.writeString(state);
        dest.writeLong(expireTime);
    }
}
