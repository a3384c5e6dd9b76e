package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Interface for objects that implement logic to handle serialization
 * of values of specified type.
 */
interface ValueSerializer<T>
{
    /**
     * Method to serialize specified value with given encoder
     *
     * @param value Value to serialize
     */
    public fun serialize(encoder: Encoder,value: T)
    
    /**
     * Describes the serialized form of T; ValueCodec redeclares it as an override.
     */
    val descriptor: SerialDescriptor
}
