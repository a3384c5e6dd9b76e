package app.serializer

import kotlinx.serialization.SerializationStrategy

/** Writes a value of type T through an encoder. */
typealias SerialSaver<T> = SerializationStrategy<T>
