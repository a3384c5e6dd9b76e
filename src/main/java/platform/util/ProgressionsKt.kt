/*
 * Computes the last value that a stepped Int or Long progression actually reaches within its end
 * bound, using a modulo that is never negative.
 */
package platform.util

// Difference of the two values, taken modulo step and kept non-negative.
private fun Int.moduloDifference(other: Int, step: Int): Int =
    this.modulo(step).minus(other.modulo(step)).modulo(step)

private fun Long.moduloDifference(other: Long, step: Long): Long =
    this.modulo(step).minus(other.modulo(step)).modulo(step)

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Example: start 1, end 10, step 4 gives a difference of (2 - 1) mod 4 = 1, so the last
    // element is 9 (1, 5, 9).
    step > 0 -> if (start >= end) end else end - end.moduloDifference(start, step)
    // Example: start 10, end 1, step -4 gives start.moduloDifference(end, 4) = 1, so the last
    // element is 2 (10, 6, 2).
    step < 0 -> if (start <= end) end else end + start.moduloDifference(end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - end.moduloDifference(start, step)
    step < 0 -> if (start <= end) end else end + start.moduloDifference(end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Kotlin's % keeps the dividend's sign, so -3 % 4 = -3 is shifted to 1.
 */
private fun Int.modulo(other: Int): Int {
    val result = this % other
    return if (result >= 0) result else result + other
}

private fun Long.modulo(other: Long): Long {
    val result = this % other
    return if (result >= 0) result else result + other
}
