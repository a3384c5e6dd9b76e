package app.serialization

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

/** Container shape a descriptor is written in (see [selectWriteMode]). */
public enum class ContainerKind {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}

/** Error for a map key kind that can't be written as a plain key. */
internal fun invalidMapKey(keyDescriptor: SerialDescriptor): SerializationException =
    SerializationException(
        "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'."
    )
