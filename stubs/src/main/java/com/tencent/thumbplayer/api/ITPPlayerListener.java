// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.api;

/**
 * Groups the callbacks an ITPPlayer makes; TPPlayer here calls only the prepared, state-change and
 * seek-complete ones.
 */
public interface ITPPlayerListener {
    interface IOnPreparedListener {
        void onPrepared(ITPPlayer player);
    }

    interface IOnCompletionListener {
        void onCompletion(ITPPlayer player);
    }

    interface IOnErrorListener {
        void onError(ITPPlayer player, int errorType, int errorCode, long arg1, long arg2);
    }

    interface IOnInfoListener {
        void onInfo(ITPPlayer player, int what, long arg1, long arg2, Object extra);
    }

    interface IOnStateChangeListener {
        void onStateChange(int preState, int curState);
    }

    interface IOnVideoSizeChangedListener {
        void onVideoSizeChanged(ITPPlayer player, long width, long height);
    }

    interface IOnSeekCompleteListener {
        void onSeekComplete(ITPPlayer player);
    }

    interface IOnDetailInfoListener {
        void onDetailInfo(ITPPlayer player, TPPlayerDetailInfo detailInfo);
    }
}
