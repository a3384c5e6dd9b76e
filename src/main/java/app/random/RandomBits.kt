package app.random

/** Bit and range helpers used by [RandomBase] and [JavaRandomBase]. */
internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

internal fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

/** Takes the [bitCount] upper bits of this value. */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    this.ushr(32 - bitCount) and (-bitCount).shr(31)
