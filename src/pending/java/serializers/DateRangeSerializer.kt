/*
 * kotlinx.serialization serializer for DateRange, public and constructible from anywhere.
 */
package serializers

import model.DateRange
import kotlinx.serialization.KSerializer

class DateRangeSerializer : KSerializer<DateRange> {}
