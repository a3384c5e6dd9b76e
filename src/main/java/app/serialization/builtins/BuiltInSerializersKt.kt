package app.serialization.builtins

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.UByteArraySerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntArraySerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongArraySerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortArraySerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer

/**
 * Each property returns a shared serializer object, so repeated calls give the same instance.
 * Callers write UShort.serializer on the type name itself.
 */
public inline val UShort.Companion.serializer: KSerializer<UShort>
  get() = UShortSerializer

/**
 * This extends the Unit value rather than a companion, because Unit is itself a singleton object.
 */
public inline val Unit.serializer: KSerializer<Unit>
  get() = UnitSerializer

/**
 * Primitive arrays need their own serializers because they are not List types. Each function
 * returns a shared object rather than building a new one.
 */
public fun booleanArraySerializer(): KSerializer<BooleanArray> = BooleanArraySerializer

public fun byteArraySerializer(): KSerializer<ByteArray> = ByteArraySerializer

public fun charArraySerializer(): KSerializer<CharArray> = CharArraySerializer

public fun doubleArraySerializer(): KSerializer<DoubleArray> = DoubleArraySerializer

public fun floatArraySerializer(): KSerializer<FloatArray> = FloatArraySerializer

public fun intArraySerializer(): KSerializer<IntArray> = IntArraySerializer

public fun longArraySerializer(): KSerializer<LongArray> = LongArraySerializer

public fun shortArraySerializer(): KSerializer<ShortArray> = ShortArraySerializer

/**
 * Unsigned arrays are inline classes over signed arrays, so they get their own entries.
 */
public fun uByteArraySerializer(): KSerializer<UByteArray> = UByteArraySerializer

public fun uShortArraySerializer(): KSerializer<UShortArray> = UShortArraySerializer

public fun uIntArraySerializer(): KSerializer<UIntArray> = UIntArraySerializer

public fun uLongArraySerializer(): KSerializer<ULongArray> = ULongArraySerializer

// Wraps the serializer so it accepts null, unless its descriptor already does.
public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> =
    if (!descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>

/**
 * Inline getters resolve to the shared object at the call site with no extra indirection.
 */
public inline val Boolean.Companion.serializer: KSerializer<Boolean>
  get() = BooleanSerializer

public inline val Byte.Companion.serializer: KSerializer<Byte>
  get() = ByteSerializer

public inline val Char.Companion.serializer: KSerializer<Char>
  get() = CharSerializer

public inline val Double.Companion.serializer: KSerializer<Double>
  get() = DoubleSerializer

public inline val Float.Companion.serializer: KSerializer<Float>
  get() = FloatSerializer

public inline val Int.Companion.serializer: KSerializer<Int>
  get() = IntSerializer

public inline val Long.Companion.serializer: KSerializer<Long>
  get() = LongSerializer

public inline val Short.Companion.serializer: KSerializer<Short>
  get() = ShortSerializer

public inline val String.Companion.serializer: KSerializer<String>
  get() = StringSerializer

/**
 * This uses the library's Duration format. Changing it breaks any data that is already stored.
 */
public inline val Duration.Companion.serializer: KSerializer<Duration>
  get() = DurationSerializer

public inline val UByte.Companion.serializer: KSerializer<UByte>
  get() = UByteSerializer

public inline val UInt.Companion.serializer: KSerializer<UInt>
  get() = UIntSerializer

public inline val ULong.Companion.serializer: KSerializer<ULong>
  get() = ULongSerializer
