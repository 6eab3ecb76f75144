/*
 * Image-load callback that records its creation time in startTimeMillis and keeps the two flags
 * the caller passes in.
 */
package image.load;

import app.media.ImageLoader;
import app.media.Logger;

public class LoadConsumeImageLoadListener implements ImageLoader.LoadCallback {

	public long startTimeMillis;

	public boolean isListenerConsumed;

	public boolean debugLogging;

	public LoadConsumeImageLoadListener(boolean debugLogging, boolean isListenerConsumed) {
		this.debugLogging = debugLogging;
		this.isListenerConsumed = isListenerConsumed;
		startTimeMillis = System.currentTimeMillis();
		// The constructor logs its own toString() only when debugLogging is true.
		if (debugLogging)
			Logger.info("LoadConsumeImageLoadListener", "[Constructors] " + this.toString());
	}

}
