/*
 * Holds one picture's metadata (capture time, width, height, file path and orientation) as a
 * database cache record that can also travel through a Parcel. writeToParcel and createFromParcel
 * must handle the fields in the same order: long dateTaken, int width, String path, int height,
 * int orientation.
 */
package com.lordaren.modular.component.upload.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordaren.karaoke.lib_dbsdk.database.DbCacheData;

import app.api.Marker;

public class PictureInfoCacheData extends DbCacheData implements Parcelable {
    // Creator handed to the database layer
    public static final Marker<PictureInfoCacheData> DB_CREATOR = new Marker<PictureInfoCacheData>() {};
    public static final Parcelable.Creator<PictureInfoCacheData> CREATOR = new Parcelable.Creator<PictureInfoCacheData>() {
        @Override
        public PictureInfoCacheData createFromParcel(Parcel parcel) {
            PictureInfoCacheData pictureInfoCacheData = new PictureInfoCacheData();
            // Reads happen in exactly the order writeToParcel writes them, which differs from the
            // field declaration order; a new field must go at the same position in both methods or
            // every later field is read from the wrong bytes.
            pictureInfoCacheData.dateTaken = parcel.readLong();
            pictureInfoCacheData.width = parcel.readInt();
            pictureInfoCacheData.path = parcel.readString();
            pictureInfoCacheData.height = parcel.readInt();
            pictureInfoCacheData.orientation = parcel.readInt();
            return pictureInfoCacheData;
        }

        @Override
        public PictureInfoCacheData[] newArray(int size) {
            return new PictureInfoCacheData[size];
        }
    };
    public long dateTaken;
    public int height;
    public int orientation;
    public String path;
    public int width;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.dateTaken);
        parcel.writeInt(this.width);
        parcel.writeString(this.path);
        parcel.writeInt(this.height);
        parcel.writeInt(this.orientation);
    }
}
