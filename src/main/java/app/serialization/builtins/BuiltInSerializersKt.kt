/*
 * Gives shorter access to the kotlinx.serialization built-in serializers. Primitive, unsigned,
 * String and Duration types get a serializer property on their companion, and Unit gets one on the
 * object itself. Each primitive and unsigned array type gets a factory function. Almost every
 * member forwards to the matching library function, so data is encoded in the library's own
 * format. The properties are inline, so each read calls the library function again and keeps no
 * instance of its own. asNullable is the only member with its own logic, and it wraps a serializer
 * only when its descriptor rejects null.
 */
package app.serialization.builtins

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

public inline val UShort.Companion.serializer: KSerializer<UShort>
  get() = UShort.serializer()

/**
 * Unit is an object with no companion, so this property extends the Unit value itself.
 */
public inline val Unit.serializer: KSerializer<Unit>
  get() = Unit.serializer()

/**
 * Array serializers are plain functions named after their array type, not companion properties,
 * because each one forwards to a library factory function.
 */
public fun booleanArraySerializer(): KSerializer<BooleanArray> = BooleanArraySerializer()

public fun byteArraySerializer(): KSerializer<ByteArray> = ByteArraySerializer()

public fun charArraySerializer(): KSerializer<CharArray> = CharArraySerializer()

public fun doubleArraySerializer(): KSerializer<DoubleArray> = DoubleArraySerializer()

public fun floatArraySerializer(): KSerializer<FloatArray> = FloatArraySerializer()

public fun intArraySerializer(): KSerializer<IntArray> = IntArraySerializer()

public fun longArraySerializer(): KSerializer<LongArray> = LongArraySerializer()

public fun shortArraySerializer(): KSerializer<ShortArray> = ShortArraySerializer()

/**
 * The unsigned array factories mirror the signed ones and forward to the matching library function
 * in the same way.
 */
public fun uByteArraySerializer(): KSerializer<UByteArray> = UByteArraySerializer()

public fun uShortArraySerializer(): KSerializer<UShortArray> = UShortArraySerializer()

public fun uIntArraySerializer(): KSerializer<UIntArray> = UIntArraySerializer()

public fun uLongArraySerializer(): KSerializer<ULongArray> = ULongArraySerializer()

// Wraps the serializer so it accepts null, unless its descriptor already does.
public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> =
    if (!descriptor.isNullable) this.nullable else this as KSerializer<T?>

/**
 * Inside each getter the call with parentheses resolves to the library's serializer function, not
 * back to this property, so it does not recurse.
 */
public inline val Boolean.Companion.serializer: KSerializer<Boolean>
  get() = Boolean.serializer()

public inline val Byte.Companion.serializer: KSerializer<Byte>
  get() = Byte.serializer()

public inline val Char.Companion.serializer: KSerializer<Char>
  get() = Char.serializer()

public inline val Double.Companion.serializer: KSerializer<Double>
  get() = Double.serializer()

public inline val Float.Companion.serializer: KSerializer<Float>
  get() = Float.serializer()

public inline val Int.Companion.serializer: KSerializer<Int>
  get() = Int.serializer()

public inline val Long.Companion.serializer: KSerializer<Long>
  get() = Long.serializer()

public inline val Short.Companion.serializer: KSerializer<Short>
  get() = Short.serializer()

public inline val String.Companion.serializer: KSerializer<String>
  get() = String.serializer()

/**
 * The library serializer writes a Duration as an ISO-8601 duration string, not as a number.
 */
public inline val Duration.Companion.serializer: KSerializer<Duration>
  get() = Duration.serializer()

/**
 * The unsigned types get serializer properties in the same form as the signed ones, so callers
 * select either kind the same way.
 */
public inline val UByte.Companion.serializer: KSerializer<UByte>
  get() = UByte.serializer()

public inline val UInt.Companion.serializer: KSerializer<UInt>
  get() = UInt.serializer()

public inline val ULong.Companion.serializer: KSerializer<ULong>
  get() = ULong.serializer()
