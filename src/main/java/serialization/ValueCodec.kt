package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Union interface that contains both [ValueSerializer] and
 * [ValueDeserializer].
 */
interface ValueCodec<T> : ValueSerializer<T>, ValueDeserializer<T> {
    /**
     * This one property meets ValueSerializer's requirement; ValueDeserializer declares none.
     */
    override val descriptor: SerialDescriptor
}
