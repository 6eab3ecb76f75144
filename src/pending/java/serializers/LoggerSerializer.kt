/*
 * kotlinx.serialization serializer for Logger, public and constructible from anywhere.
 */
package serializers

import model.Logger
import kotlinx.serialization.KSerializer

class LoggerSerializer : KSerializer<Logger> {
}
