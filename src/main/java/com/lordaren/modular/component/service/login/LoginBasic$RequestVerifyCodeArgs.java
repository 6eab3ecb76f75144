package com.lordaren.modular.component.service.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One string field. writeToParcel and createFromParcel must keep the same layout, and a null
 * phoneNumber passes through as null.
 */
public final class LoginBasic$RequestVerifyCodeArgs implements Parcelable {
    public String phoneNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
    }

    public static final Creator<LoginBasic$RequestVerifyCodeArgs> CREATOR = new Creator<LoginBasic$RequestVerifyCodeArgs>() {
        @Override
        public LoginBasic$RequestVerifyCodeArgs createFromParcel(Parcel in) {
            LoginBasic$RequestVerifyCodeArgs args = new LoginBasic$RequestVerifyCodeArgs();
            args.phoneNumber = in.readString();
            return args;
        }

        @Override
        public LoginBasic$RequestVerifyCodeArgs[] newArray(int size) {
            return new LoginBasic$RequestVerifyCodeArgs[size];
        }
    };
}
