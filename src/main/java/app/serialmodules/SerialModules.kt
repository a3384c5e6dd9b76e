package app.serialmodules

import kotlinx.serialization.modules.EmptySerializersModule

/** Ready-made modules. */
object SerialModules {
    /** A module with no serializers in it. */
    fun empty(): SerialModule = EmptySerializersModule()
}
