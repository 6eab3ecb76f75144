/*
 * Groups the login service's argument types as nested Parcelable classes, so each can be put into
 * a bundle or intent. Every class writes its fields in a fixed order in writeToParcel, and its
 * CREATOR reads them back in that same order into a fresh instance, so the two lists must change
 * together. AuthArgs and LogoutArgs also carry an extras bundle reached through getExtras, but
 * only AuthArgs writes it into the parcel.
 */
package com.lordaren.modular.component.service.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The login service's argument types.
 */
public final class LoginBasic {
    /**
     * The class only holds the nested types and is never instantiated.
     */
    private LoginBasic() {
    }

    /**
     * 授权参数
     *
     */
    public static final class AuthArgs implements Parcelable {
        public String appId;
        public String appKey;
        public String authCode;
        public String state;
        public long expireTime;
        // The provider's sign-in: its openid (or WeChat code), token and its lifetime, the server's
        // name of the provider ("qq", "wechat", "anonymous"), and extras such as an invite code.
        public String openId;
        public String id;
        public String token;
        public long expiresIn;
        public String type;
        /**
         * Never null and never replaced: callers add their extras through getExtras, and a parcel
         * read copies its entries into it.
         */
        private final Bundle extras = new Bundle();

        public Bundle getExtras() {
            return extras;
        }

        /**
         * Reads in the same order writeToParcel writes: appId, appKey, authCode, state, expireTime,
         * openId, id, token, expiresIn, type and extras.
         */
        public static final Creator<AuthArgs> CREATOR = new Creator<AuthArgs>() {
            @Override
            public AuthArgs createFromParcel(Parcel in) {
                // A new instance starts with an empty extras bundle, which the read below fills.
                AuthArgs args = new AuthArgs();
                args.appId = in.readString();
                args.appKey = in.readString();
                args.authCode = in.readString();
                args.state = in.readString();
                args.expireTime = in.readLong();
                args.openId = in.readString();
                args.id = in.readString();
                args.token = in.readString();
                args.expiresIn = in.readLong();
                args.type = in.readString();
                // The AuthArgs class loader lets the bundle unmarshal values of the app's own
                // classes; the null check covers a parcel that held a null bundle.
                Bundle extras = in.readBundle(AuthArgs.class.getClassLoader());
                if (extras != null) {
                    args.extras.putAll(extras);
                }
                return args;
            }

            @Override
            public AuthArgs[] newArray(int size) {
                return new AuthArgs[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two longs sit among the strings, so a write added here without the same read at the
            // same place in CREATOR shifts every later value onto the wrong field.
            dest.writeString(appId);
            dest.writeString(appKey);
            dest.writeString(authCode);
            dest.writeString(state);
            dest.writeLong(expireTime);
            dest.writeString(openId);
            dest.writeString(id);
            dest.writeString(token);
            dest.writeLong(expiresIn);
            dest.writeString(type);
            dest.writeBundle(extras);
        }
    }

    /**
     * 登录参数
     *
     */
    public static final class LoginArgs implements Parcelable {
        // 登录用户名
        public String account;

        // 登录密码
        public String password;

        // 额外的信息
        public String extra;

        /**
         * Reads account, password and extra in the order writeToParcel writes them; any of them
         * may come back null.
         */
        public static final Creator<LoginArgs> CREATOR = new Creator<LoginArgs>() {
            @Override
            public LoginArgs createFromParcel(Parcel in) {
                LoginArgs args = new LoginArgs();
                args.account = in.readString();
                args.password = in.readString();
                args.extra = in.readString();
                return args;
            }

            @Override
            public LoginArgs[] newArray(int size) {
                return new LoginArgs[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(account);
            dest.writeString(password);
            dest.writeString(extra);
        }
    }

    /**
     * 登出参数
     *
     */
    public static final class LogoutArgs implements Parcelable {
        public String reason;
        /** The account to sign out, as the debug login demo names it. */
        public String id;
        /**
         * Created lazily on the first getExtras call; volatile lets threads that skip the lock see
         * the fully built bundle.
         */
        private volatile Bundle extras;

        public Bundle getExtras() {
            if (extras != null) {
                return extras;
            }

            synchronized (this) {
                // Checked again under the lock, so two threads that both pass the first check
                // build one bundle, not two where one thread's entries are lost.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only reason is written, so id and extras do not survive a parcel round trip; CREATOR
            // reads back reason alone.
            dest.writeString(reason);
        }

        public static final Creator<LogoutArgs> CREATOR = new Creator<LogoutArgs>() {
            @Override
            public LogoutArgs createFromParcel(Parcel in) {
                LogoutArgs args = new LogoutArgs();
                args.reason = in.readString();
                return args;
            }

            @Override
            public LogoutArgs[] newArray(int size) {
                return new LogoutArgs[size];
            }
        };
    }

    /**
     * The phone number that a verification code is requested for; it is the only field this type
     * parcels.
     */
    public static final class RequestVerifyCodeArgs implements Parcelable {
        public String phoneNumber;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phoneNumber);
        }

        public static final Creator<RequestVerifyCodeArgs> CREATOR = new Creator<RequestVerifyCodeArgs>() {
            @Override
            public RequestVerifyCodeArgs createFromParcel(Parcel in) {
                RequestVerifyCodeArgs args = new RequestVerifyCodeArgs();
                args.phoneNumber = in.readString();
                return args;
            }

            @Override
            public RequestVerifyCodeArgs[] newArray(int size) {
                return new RequestVerifyCodeArgs[size];
            }
        };
    }
}
