/*
 * Public DateTimeZone serializer; its internal constructor limits creation to this module.
 */
package serializers

import model.DateTimeZone
import kotlinx.serialization.KSerializer

public class DateTimeZoneSerializer internal constructor() : KSerializer<DateTimeZone> {
}
