/*
 * Holds an account's id, type and a lazily created Extras map, and carries them in two forms,
 * Parcelable and Externalizable, both writing id, type, then extras in that order, which the
 * matching readers mirror. mergeFrom takes another account's state only when the ids match.
 */
package com.lordaren.modular.component.login.account;

import android.os.Parcel;
import android.os.Parcelable;

import assertion.Assertion;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * 账号类，定义最基本的账号行为。
 */
public class Account implements Externalizable, Parcelable {

    private static final long serialVersionUID = -1197179263614315075L;

    public static final Creator<Account> CREATOR = new Creator<Account>() {

        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * The two-argument constructor asserts this is non-null, and mergeFrom relies on it by calling
     * equals on it.
     */
    private String mId;
    private String mType;

    /**
     * Volatile so the double-checked creation in getOrCreateExtras publishes a fully built map; it
     * stays null until first requested or restored from a parcel or stream.
     */
    private volatile Extras mExtras;

    public Account() {
        // The default constructor gives an empty id and a null type.
        this("", null);
    }

    public Account(String id, String type) {
        Assertion.check(id != null);
        this.mId = id;
        this.mType = type;
    }

    public Account(Account account) {
        this.mId = account.mId;
        this.mType = account.mType;

        // The source's entries are put into this account's own Extras rather than sharing the
        // source's reference, and a map is created only when the source has one.
        if (account.mExtras != null) {
            final Extras extras = (Extras) getOrCreateExtras();
            extras.clear();
            extras.putAll(account.mExtras);
        }
    }

    public Account(Parcel parcel) {
        mId = parcel.readString();
        mType = parcel.readString();
        // Extras come back null when none were written.
        mExtras = parcel.readParcelable(Extras.class.getClassLoader());
    }

    public Extras getExtras() {
        return getOrCreateExtras();
    }

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    // ===========================================================
    // Account
    // ===========================================================

    /**
     * 得到当前账号的 {@link Extras}, 用于存储很多账号的辅助信息。
     *
     * @return {@link Extras}
     */
    public final Extras getOrCreateExtras() {
        // Checked again inside the lock so two threads racing here create only one Extras.
        if (mExtras == null) {
            synchronized (this) {
                if (mExtras == null) {
                    mExtras = new Extras();
                }
            }
        }
        return mExtras;
    }

    public boolean mergeFrom(Account newAccount) {
        if (!mId.equals(newAccount.mId))
            return false;
        // Type is replaced even when the new one is null, but extras are replaced only when the
        // other account has some, so existing extras survive a merge from an account without them.
        mType = newAccount.mType;
        if (newAccount.mExtras != null) {
            Extras extras = getOrCreateExtras();
            extras.clear();
            extras.putAll(newAccount.mExtras);
        }
        return true;
    }

    // 以下需要实现序列化
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        mId = (String) input.readObject();
        mType = (String) input.readObject();
        mExtras = (Extras) input.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeObject(mId);
        output.writeObject(mType);
        output.writeObject(mExtras);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mType);
        dest.writeParcelable(mExtras, flags);
    }

    public static final class Extras
            extends
            Pack<String>
            implements
            Parcelable
    {
        private static final long serialVersionUID = -9208786116338714956L;

        public Extras() {
        }

        public Extras(Parcel parcel) {
            // Entries are read straight into the backing map from getMap, matching the writeMap
            // call in writeToParcel.
            parcel.readMap(getMap(), Extras.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeMap(getMap());
        }

        public static final Creator<Extras> CREATOR = new Creator<Extras>() {

            @Override
            public Extras createFromParcel(Parcel source) {
                return new Extras(source);
            }

            @Override
            public Extras[] newArray(int size) {
                return new Extras[size];
            }
        };
    }
}
