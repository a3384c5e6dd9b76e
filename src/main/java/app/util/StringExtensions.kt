/*
 * Helpers for changing the case of words in text, plus small conversions from Boolean, Int,
 * nullable values and Throwable messages.
 */
package app.util

import com.valteria.android.AppController
import com.valteria.android.R
import java.util.Locale

fun String.capitalizeFirst(): String =
    if (this.isNotEmpty()) StringBuilder()
        .append(if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0])
        .append(this.substring(1)).toString()
    else this

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.capitalizeFirst() }

/**
 * Splits on single spaces, so repeated spaces are kept. Example: "hELLO wORLD" becomes "Hello
 * World", while capitalizeWords would give "HELLO WORLD".
 */
fun String.normalizeWordCase(): String =
    split(" ").joinToString(" ") {
        it.lowercase(Locale.ROOT).capitalizeFirst()
    }

/**
 * Falls back to a string resource when the throwable has no message.
 */
fun Throwable.getErrorMessage(): String =
    this.message ?: AppController.instance.getString(R.string.common_error_system_error_v4)

fun Boolean.toInt(): Int = if (this) 1 else 0

fun Boolean.toFlagString(): String = if (this) "1" else "0"

fun Any?.isNotNull(): Boolean = this != null

fun Int.isOne(): Boolean = this == 1
