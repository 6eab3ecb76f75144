/*
 * Account subtype that accepts merges only from another KaraokeAccount carrying a newer
 * "timestamp" extra, and otherwise leaves construction, parceling and merging to its base class;
 * CREATOR rebuilds instances through the parcel constructor.
 */
package com.lordaren.modular.component.login.account;

import android.os.Parcel;

import com.lordaren.base.login.account_login.Data.Account;

public class KaraokeAccount extends Account {

    private static final long serialVersionUID = 628581723917419900L;

    public KaraokeAccount() {
        super();
    }

    @Override
    public boolean mergeFrom(Account newAccount) {
        if(!(newAccount instanceof KaraokeAccount)) {
            return false;
        }else {
            // A missing timestamp counts as 0 and equal timestamps are rejected; for example
            // current 100 against incoming 100 returns false, while 100 against 150 goes on to the
            // base merge.
            if(getExtras().getLong("timestamp",0L)>=newAccount.getExtras().getLong("timestamp",0L)) {
                return false;
            }else {
                return super.mergeFrom(newAccount);
            }
        }
    }

    public KaraokeAccount(String id, int type) {
        super(id, type);
    }

    public KaraokeAccount(KaraokeAccount account) {
        super(account);
    }

    public KaraokeAccount(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<KaraokeAccount> CREATOR = new Creator<KaraokeAccount>() {

        @Override
        public KaraokeAccount createFromParcel(Parcel source) {
            return new KaraokeAccount(source);
        }

        @Override
        public KaraokeAccount[] newArray(int size) {
            return new KaraokeAccount[size];
        }
    };

}
