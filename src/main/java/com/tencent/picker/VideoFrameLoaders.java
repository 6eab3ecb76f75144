/*
 * Holds one shared FrameLoader backed by MediaMetadataRetriever: setDataSource2 opens a path,
 * getFrame reads the frame at a time in microseconds with the given option, and release frees the
 * retriever. getFrame needs setDataSource2 first, because the retriever starts as null.
 */
package com.tencent.picker;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoFrameLoaders {

    public static FrameLoader defaultLoader = new FrameLoader() {

        public MediaMetadataRetriever retriever = null;

        @Override
        public void setDataSource2(String videoPath) {
            // Releasing first lets the static loader be pointed at a new path without leaving the
            // old retriever open.
            release();
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
        }

        @Override
        public void release() {
            if (retriever != null) {
                try {
                    retriever.release();
                    retriever = null;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        @Override
        public Bitmap getFrame(long timeUs, int option) {
            return retriever.getFrameAtTime(timeUs, option);
        }


    };

  public interface FrameLoader {
        void setDataSource2(String videoPath);

        Bitmap getFrame(long timeUs, int option);

        void release();
    }


}
