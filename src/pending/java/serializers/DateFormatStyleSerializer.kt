/*
 * Public DateFormatStyle serializer; its internal constructor limits creation to this module.
 */
package serializers

import model.DateFormatStyle
import kotlinx.serialization.KSerializer

public class DateFormatStyleSerializer internal constructor() : KSerializer<DateFormatStyle> {
}
