/*
 * Two callbacks, for start and finish, each given media items grouped by MediaFolder.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import media.MediaFolder;
import media.MediaItem;

public interface UploadStatListener {

    void reportStart(Map<MediaFolder, List<MediaItem>> map);

    void reportFinish(Map<MediaFolder, List<MediaItem>> map);
}
