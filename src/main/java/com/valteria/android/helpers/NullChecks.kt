package com.valteria.android.helpers

/**
 * Call form of the null check, for callers that write isNotNull(value) instead of
 * value.isNotNull().
 */
fun isNotNull(value: Any?): Boolean = value != null
