/*
 * Converts a Long amount between DurationUnits through TimeUnit.convert; for example, 1500
 * milliseconds to seconds gives 1.
 */
package app.util.duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

fun convertDuration(sourceDuration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(sourceDuration, sourceUnit.toTimeUnit()) // delegate to the corresponding TimeUnit
}
