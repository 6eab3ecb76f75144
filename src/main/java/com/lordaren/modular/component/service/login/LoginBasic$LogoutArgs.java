package com.lordaren.modular.component.service.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登出参数
 *
 */
public final class LoginBasic$LogoutArgs implements Parcelable {
    public String reason;
    public volatile Bundle extras;

    /**
     * Double-checked lazy creation: at most one Bundle is made per instance, and volatile lets
     * other threads see it fully built.
     */
    public Bundle getExtras() {
        if (extras != null) {
            return extras;
        }

        synchronized (this) {
            if (extras != null) {
                return extras;
            }
            extras = new Bundle();
            return extras;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only reason is parcelled. extras is not written, so an unparcelled copy has null extras
     * until getExtras creates an empty one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
    }

    public static final Creator<LoginBasic$LogoutArgs> CREATOR = new Creator<LoginBasic$LogoutArgs>() {
        @Override
        public LoginBasic$LogoutArgs createFromParcel(Parcel in) {
            LoginBasic$LogoutArgs args = new LoginBasic$LogoutArgs();
            args.reason = in.readString();
            return args;
        }

        @Override
        public LoginBasic$LogoutArgs[] newArray(int size) {
            return new LoginBasic$LogoutArgs[size];
        }
    };
}
