package com.lordaren.modular.component.service.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录参数
 *
 */
public final class LoginBasic$LoginArgs implements Parcelable {
    // 登录用户名
    public String account;

    // 登录密码
    public String password;

    // 额外的信息
    public String extra;

    /**
     * Reads account, password and extra in exactly the order writeToParcel writes them.
     */
    public static final Creator<LoginBasic$LoginArgs> CREATOR = new Creator<LoginBasic$LoginArgs>() {
        @Override
        public LoginBasic$LoginArgs createFromParcel(Parcel in) {
            LoginBasic$LoginArgs args = new LoginBasic$LoginArgs();
            args.account = in.readString();
            args.password = in.readString();
            args.extra = in.readString();
            return args;
        }

        @Override
        public LoginBasic$LoginArgs[] newArray(int size) {
            return new LoginBasic$LoginArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The password is written into the parcel as well. Keep this order in step with
     * createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(extra);
    }
}
