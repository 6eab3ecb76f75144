/*
 * Contract for registering Destination objects with a mapping.
 */
package route;

import androidx.annotation.NonNull;

import com.tencent.portal.Destination;

public interface Mapping {
    void register(@NonNull Destination dest);
}
