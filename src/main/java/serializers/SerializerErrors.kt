package serializers

import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

/** Errors raised when no serializer is found for a value. */
object SerializerErrors {
    fun throwMissing(subClass: KClass<*>, baseClass: KClass<*>): Nothing {
        val subClassName = subClass.simpleName ?: "$subClass"
        throw SerializationException(
            "Serializer for subclass '$subClassName' is not found in the scope of '${baseClass.simpleName}'"
        )
    }
}
