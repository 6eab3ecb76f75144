/*
 * Keeps registered destinations in a list in insertion order. One whose url is null is skipped
 * without logging. One already present, as judged by Destination.equals, is rejected with an error
 * log. Accepted ones are logged at info level.
 */
package route;

import androidx.annotation.NonNull;

import com.tencent.portal.Destination;

import java.util.ArrayList;
import java.util.List;

public class RealMapping implements Mapping {
    public final List<Destination> destinations = new ArrayList<>();

    public RealMapping() {
    }

    @Override
    public void register(@NonNull Destination dest) {
        if (dest.url() == null) {
            return;
        }

        if (this.destinations.contains(dest)) {
            LoggerHolder.getLogger().error("RealMapping", "registerDestination: destination with url " + dest.url() + " already register before");
            return;
        }

        LoggerHolder.getLogger().info("RealMapping", "registerDestination: add destination: " + dest);
        this.destinations.add(dest);
    }
}
