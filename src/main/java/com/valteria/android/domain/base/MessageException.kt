/*
 * An exception with a message plus an optional, mutable detail string.
 */
package com.valteria.android.domain.base

class MessageException(message: String) : Exception(message) {

    var messageDetail: String? = ""
}
