/*
 * Exception that can be thrown without a message; its message then defaults to empty text.
 */
package com.valteria.android.helpers.exceptions

class NotContinuableException(message: String = ""): Exception(message)
