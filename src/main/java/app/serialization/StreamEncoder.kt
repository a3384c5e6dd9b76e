package app.serialization

import app.json.core.SerialFormat
import app.serializer.SerialSaver
import kotlinx.serialization.json.Json

/**
 * Encodes a value as JSON text into a [StringSink], using the format's serializers module.
 */
object StreamEncoder {
    fun <T> encodeTo(format: SerialFormat, sink: StringSink, serializer: SerialSaver<T>, value: T) {
        val json = Json { serializersModule = format.serializersModule }
        sink.write(json.encodeToString(serializer, value))
    }
}
