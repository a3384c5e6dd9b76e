package app.serialization

import app.json.core.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Encodes a value as JSON text into a [StringSink], using the format's serializers module.
 */
object StreamEncoder {
    fun <T> encodeTo(format: SerialFormat, sink: StringSink, serializer: SerializationStrategy<T>, value: T) {
        val json = Json { serializersModule = format.serializersModule }
        sink.write(json.encodeToString(serializer, value))
    }
}
