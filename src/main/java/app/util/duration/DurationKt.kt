package app.util.duration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

fun Long.toDuration(unitBit: Int): Duration = lMult2(unitBit)

/**
 * The unit flag is always 1. For example, 4 becomes raw 9.
 */
fun Long.toDurationFromMillis(): Duration = lMult2plus1()

fun Long.toNanosFromMillis(): Long = scaleMillisToNanos(this)

// The raw value is the amount shifted left by one, with the unit flag in the lowest bit.
private fun Long.lMult2plus1(): Duration = this.milliseconds
/**
 * unitBit must be 0 or 1 to fit the low bit. For example, 3 with bit 1 gives raw 7.
 */
private fun Long.lMult2(unitBit: Int): Duration = if (unitBit == 1) this.milliseconds else this.nanoseconds
/**
 * 5 ms gives 5,000,000 ns. Long multiplication wraps on overflow.
 */
private fun scaleMillisToNanos(x: Long): Long = x * 1000000
