/*
 * Carries a refresh layout's refreshing flag through state saving by writing one byte after the
 * parent's state in the parcel.
 */
package kk.design.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** A refresh layout's saved state: whether its header was refreshing. */
public class RefreshSavedState extends View.BaseSavedState {
    public final boolean refreshing;

    public RefreshSavedState(Parcelable superState, boolean refreshing) {
        super(superState);
        this.refreshing = refreshing;
    }

    private RefreshSavedState(Parcel in) {
        super(in);
        // Must run after super(in) to match the write order (the parent's state, then the byte);
        // any nonzero byte reads as true.
        refreshing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (refreshing ? 1 : 0));
    }

    /**
     * Parcelable rebuilds the state through this field, which must be public, static and named
     * CREATOR.
     */
    public static final Creator<RefreshSavedState> CREATOR = new Creator<RefreshSavedState>() {
        @Override
        public RefreshSavedState createFromParcel(Parcel in) {
            return new RefreshSavedState(in);
        }

        @Override
        public RefreshSavedState[] newArray(int size) {
            return new RefreshSavedState[size];
        }
    };
}
