/*
 * Returns the serializer findSerializer matches for the value, or calls
 * SerializerErrors.throwMissing with its runtime class and baseClass().
 */
package serialization

import kotlinx.serialization.encoding.Encoder
import serializers.SerializerErrors
import serializers.SerializerModule

fun <T: Any> SerializerModule<T>.requireSerializer(encoder: Encoder, value: T): ValueSerializer<T> =
    findSerializer(encoder, value) ?: SerializerErrors.throwMissing(value::class, baseClass())
