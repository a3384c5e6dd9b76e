/*
 * Picks how a JSON encoder lays out a value from its descriptor kind. Polymorphic, list and map
 * descriptors each get their own ContainerKind, and everything else becomes OBJ. For maps, the key
 * descriptor is first unwrapped through contextual and inline layers. Primitive or enum keys give
 * MAP, while structured keys give LIST when allowStructuredMapKeys is on and an exception
 * otherwise.
 */
package app.serialization

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

public fun Json.selectWriteMode(desc: SerialDescriptor): ContainerKind =
    when (desc.kind) {
        is PolymorphicKind -> ContainerKind.POLY_OBJ
        StructureKind.LIST -> ContainerKind.LIST
        StructureKind.MAP -> {
            // determine whether keys are primitives
            val keyDescriptor = desc.getElementDescriptor(0).resolveInline(serializersModule)
            val keyKind = keyDescriptor.kind

            if (keyKind is PrimitiveKind || keyKind == SerialKind.ENUM) ContainerKind.MAP
            else {
                if (!configuration.allowStructuredMapKeys)
                    throw invalidMapKey(keyDescriptor)
                ContainerKind.LIST
            }
        }
        else -> ContainerKind.OBJ
    }

/**
 * Recurses until the descriptor is neither contextual nor inline; a contextual descriptor the
 * module cannot resolve is returned unchanged.
 */
public fun SerialDescriptor.resolveInline(module: SerializersModule): SerialDescriptor {
    return when {
        kind == SerialKind.CONTEXTUAL -> {
            module.getContextualDescriptor(this)?.resolveInline(module) ?: this
        }
        isInline -> {
            return getElementDescriptor(0).resolveInline(module)
        }
        else -> this
    }
}
