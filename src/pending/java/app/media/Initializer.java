/*
 * Declares one setup call taking a Context and an upload listener.
 */
package app.media;

import android.content.Context;

import app.ui.UploadStatListener;

public interface Initializer {
	void init(Context context, UploadStatListener listener);
}
