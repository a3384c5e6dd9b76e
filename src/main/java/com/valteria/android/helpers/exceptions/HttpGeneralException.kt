/*
 * Exception that carries a message and an optional HTTP status code, which is null when not given.
 */
package com.valteria.android.helpers.exceptions

class HttpGeneralException(
    message: String,
    val statusCode: Int? = null
) : Exception(message)
