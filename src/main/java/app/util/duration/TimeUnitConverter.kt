package app.util.duration

/**
 * TimeUnit.convert truncates, so 1500 ms becomes 1 second. It clamps to Long.MIN_VALUE or
 * Long.MAX_VALUE on overflow.
 */
fun convertDuration(sourceDuration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(sourceDuration, sourceUnit.timeUnit) // delegate to the corresponding TimeUnit
}
