/*
 * kotlinx.serialization serializer type for CalendarDate, visible only inside this module.
 */
package serializers

import model.CalendarDate
import kotlinx.serialization.KSerializer

internal class CalendarDateSerializer : KSerializer<CalendarDate> {
}
