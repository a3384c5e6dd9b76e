/*
 * Holds the outcome of an API call: Success carries the data and Error carries the throwable,
 * leaving the other field null.
 */
package com.valteria.android.domain.base

import androidx.annotation.Keep

@Keep
sealed class ApiModel<T : Any>(val data: T? = null, val throwable: Throwable? = null) {
    class Success<T : Any>(data: T) : ApiModel<T>(data)
    class Error<T : Any>(throwable: Throwable) : ApiModel<T>(throwable = throwable)
}
