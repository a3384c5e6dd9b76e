/*
 * Indonesian locale, exposed as a static field for Java callers through @JvmField.
 */
package com.valteria.android.helpers

import java.util.Locale

object LocaleConstants {
    @JvmField
    val indonesianLocale = Locale("in", "ID")
}
