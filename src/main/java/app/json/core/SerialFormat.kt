/*
 * Encodes values to strings using a configuration and a serializers module, and offers a shared
 * default instance. encodeToString has StreamEncoder write into a temporary sink, returns the
 * sink's text, and releases the sink in a finally block, so release happens even when encoding
 * throws.
 */
package app.json.core

import app.serialization.FormatState
import app.serialization.StreamEncoder
import app.serialization.StringSink
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.SerializationStrategy

public sealed class SerialFormat constructor(
    public val configuration: JsonConfiguration,
    public open val serializersModule: SerializersModule
) {
    private val state = FormatState()

    public fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
        val sink = StringSink()
        return try {
            StreamEncoder.encodeTo(this, sink, serializer, value)
            sink.toString()
        } finally {
            sink.release()
        }
    }

    /**
     * The default instance uses a fresh JsonConfiguration and an empty serializers module, so it
     * has no contextual serializers registered.
     */
    public companion object Default : SerialFormat(JsonConfiguration(), EmptySerializersModule())
}
