/*
 * Holds an account's id, its type kept as decimal text, and an optional Extras map of further
 * values, and supports both Java Externalizable and Android Parcelable transport. Extras stays
 * null until ensureExtras creates it, so every reader goes through getExtras or ensureExtras. The
 * copy constructor and mergeFrom both replace this account's extras with a copy of the other
 * account's entries, and only when the other account has extras. Each write path lists the id,
 * then the type, then the extras, in the order its matching read path expects.
 */
package com.lordaren.base.login.account_login.Data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;

/**
 * Account类，支持序列化
 */
public class Account implements Externalizable, Parcelable {

    private static final long serialVersionUID = -1197179263614315075L;

    private String mId; //用户ID
    /**
     * Kept as text; getTypeInt parses it back, yielding -1 when that fails.
     */
    private String mType; //用户类型
    /**
     * Volatile so the double-checked locking in ensureExtras never publishes a half-built Extras
     * to another thread.
     */
    private volatile Account.Extras mExtras; //非必要字段，处理其它信息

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
     * 构建默认的Account.
     */
    public Account() {
        // Gives an empty id and type -1, which is stored as the text "-1".
        this("", -1);
    }

    public Account(Account account) {
        this.mId = account.mId;
        this.mType = account.mType;

        // If the source has no extras, this copy's extras stay null until first requested.
        if (account.mExtras != null) {
            final Extras extras = ensureExtras();
            extras.clear();
            extras.putAll(account.mExtras);
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once Extras exists, and the
     * second check inside the lock keeps two racing threads from each creating one.
     */
    public final Account.Extras ensureExtras() {
        if (mExtras == null) {
            synchronized (this) {
                if (mExtras == null) {
                    mExtras = new Account.Extras();
                }
            }
        }

        return mExtras;
    }

    /**
     * Returns false when the ids match, copying nothing; otherwise it takes the other's type and
     * extras but keeps its own id. For example, "a" merged with "b" becomes type and extras of "b"
     * under id "a" and returns true. A null id first adopts the other's id, so that merge then
     * returns false.
     */
    public boolean mergeFrom(Account account) {

        if (mId == null) {
            mId = account.mId;
        }
        if (mId.equals(account.mId)) {
            return false;
        }

        mType = account.mType;
        // When the other account has no extras, this account keeps its own.
        if (account.mExtras != null) {
            Pack<String> e = this.ensureExtras();
            e.clear();
            e.putAll(account.mExtras);
        }

        return true;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads in the same order that writeExternal writes.
        mId = (String) in.readObject();
        mType = (String) in.readObject();
        mExtras = (Account.Extras) in.readObject();
        // Gives an Extras that was deserialized without a map a fresh one, so later get and put
        // calls find a map.
        if (mExtras != null && mExtras.mMap == null) {
            mExtras.mMap = new HashMap<>();
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(mId);
        out.writeObject(mType);
        out.writeObject(mExtras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mType);
        // A null extras is written as a null marker, and the Parcel constructor reads it back as
        // null.
        dest.writeParcelable(mExtras, flags);
    }

    /**
     * 构造Account
     *
     * @param id   账号id
     * @param type 账号类型
     */
    public Account(String id, int type) {
        this.mId = id;
        // Stored as decimal text, so type 3 becomes "3".
        this.mType = String.valueOf(type);
    }

    public Account(Parcel source) {
        // Reads the fields in the order writeToParcel writes them.
        mId = source.readString();
        mType = source.readString();
        mExtras = source.readParcelable(Account.Extras.class.getClassLoader());
    }

    /**
     * 获取额外字段信息
     * @return Account.Extras，额外字段信息
     */
    public Account.Extras getExtras() {
        // Creates the Extras on first call, so the result is never null.
        return this.ensureExtras();
    }

    /**
     * 获取账号的id
     *
     * @return String，账号的id
     */
    public String getId() {
        return mId;
    }

    /**
     * 获取账号的type
     *
     * @return int，账号类型
     */
    public int getTypeInt() {
        // A null or non-numeric type, such as "abc", makes parseInt throw, and the method returns
        // -1.
        int ret = -1;
        try {
            ret = Integer.parseInt(mType);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * String-keyed Pack that travels in a Parcel as a plain map.
     */
    public static final class Extras extends Pack<String> implements Parcelable {

        private static final long serialVersionUID = -9208786116338714956L;

        public static final Creator<Account.Extras> CREATOR = new Creator<Account.Extras>() {
            @Override
            public Account.Extras createFromParcel(Parcel source) {
                return new Account.Extras(source);
            }

            @Override
            public Account.Extras[] newArray(int size) {
                return new Account.Extras[size];
            }
        };

        public Extras() {
        }

        public Extras(Parcel source) {
            // Fills the empty map that the Pack constructor created, loading values with this
            // class's loader.
            source.readMap(this.getMap(), Account.Extras.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the map that the Parcel constructor reads back with readMap.
            dest.writeMap(this.getMap());
        }

    }
}
