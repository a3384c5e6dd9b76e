/*
 * Holds one message string that cannot be null.
 */
package com.valteria.android.data.base.model.response

import java.io.Serializable

class MessageResponse(val message: String) : Serializable
