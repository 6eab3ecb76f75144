package androidx.lifecycle;

/**
 * Reads a LiveData's value that postValue has set and the main thread has not yet delivered
 * (LiveData.NOT_SET when nothing is pending). It sits in LiveData's package for that field.
 */
public final class LiveDataCompat {
    private LiveDataCompat() {
    }

    public static Object getLiveDataPendingData(LiveData<?> liveData) {
        return liveData.mPendingData;
    }
}
