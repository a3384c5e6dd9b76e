package com.valteria.android.helpers

/**
 * Name formatting (title case, first and last word, short name) lives in [TextFormatter]; this
 * name is kept for the code that calls it as NameFormatter.
 */
typealias NameFormatter = TextFormatter
