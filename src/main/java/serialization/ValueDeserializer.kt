/*
 * Empty marker interface; ValueCodec combines it with ValueSerializer.
 */
package serialization

interface ValueDeserializer<T>
