package serializers

import kotlinx.serialization.encoding.Encoder
import serialization.ValueSerializer
import kotlin.reflect.KClass

/**
 * Looks up the serializer for a value of a subclass of [baseClass].
 */
interface SerializerModule<T : Any> {
    fun baseClass(): KClass<T>

    fun findSerializer(encoder: Encoder, value: T): ValueSerializer<T>?
}
