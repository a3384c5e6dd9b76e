package app.serialmodules

import kotlinx.serialization.modules.SerializersModule

/** The serializers module a format looks contextual and polymorphic serializers up in. */
typealias SerialModule = SerializersModule
