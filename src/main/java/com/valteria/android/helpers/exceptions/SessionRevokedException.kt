/*
 * Exception that always needs a message and is told apart from the others only by its type.
 */
package com.valteria.android.helpers.exceptions

class SessionRevokedException(message: String) : Exception(message)
