/*
 * Coloured span marking an @-mention in editable text by nickname and user id, and parcelable
 * together with its parent colour. While willRemove is set it draws white text on a link-coloured
 * background instead of its fixed foreground colour. changeRemoveState sets the span again at its
 * current range so the editable redraws with the new look.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import app.context2.AppContext;
import app.res.ColorRes2;

public class AtReplyTextSpan extends ForegroundColorSpan implements Parcelable {
    private String nick;

    private long uid;

    /**
     * Selects the highlighted drawing in updateDrawState; it is not written to the Parcel, so a
     * restored span starts as false.
     */
    public boolean willRemove;

    public final static Creator<AtReplyTextSpan> CREATOR = new Parcelable.Creator<AtReplyTextSpan>() {
        public AtReplyTextSpan createFromParcel(Parcel p) {
            return new AtReplyTextSpan(p);
        }

        public AtReplyTextSpan[] newArray(int size) {
            return new AtReplyTextSpan[size];
        }
    };

    /**
     * The parent reads its colour first, then nick and uid are read in the same order
     * writeToParcel writes them.
     */
    public AtReplyTextSpan(@NonNull Parcel p) {
        super(p);
        nick = p.readString();
        uid = p.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AtReplyTextSpan(String name, long id) {
        // Every mention gets this same fixed foreground colour.
        super(0XFF59A8FF);
        nick = name;
        uid = id;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public void changeRemoveState(boolean willRemove, Editable editable) {
        // Returns early when the state is unchanged, which avoids a needless span update.
        if (this.willRemove == willRemove) {
            return;
        }
        this.willRemove = willRemove;
        // Setting the same span again at its current range notifies the editable and triggers a
        // redraw. An unattached span reports -1 and is left alone. The flags become
        // SPAN_EXCLUSIVE_EXCLUSIVE whatever they were before.
        int spanStart = editable.getSpanStart(this);
        int spanEnd = editable.getSpanEnd(this);
        if (spanStart >= 0 && spanEnd >= spanStart) {
            editable.setSpan(this, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (willRemove) {
            // The colours are resolved on every draw from the application context.
            ds.setColor(AppContext.getContext().getColor(ColorRes2.kk_color_white));
            ds.bgColor = AppContext.getContext().getColor(ColorRes2.kk_color_link);
        } else {
            super.updateDrawState(ds);
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nick);
        dest.writeLong(uid);
    }

    @Override
    public String toString() {
        return "AtReplyTextSpan{" +
                "nick='" + nick + '\'' +
                ", uid=" + uid +
                ", willRemove=" + willRemove +
                '}';
    }
}
