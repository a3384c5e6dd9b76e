/*
 * Open base class giving subclasses five fixed metadata strings.
 */
package com.valteria.android.data.base.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class BaseResponse: Serializable {
    /**
     * These are read-only vals set to empty strings, so they are never null in Kotlin code.
     */
    val id: String = ""
    val program: String = ""
    val timestamp: String = ""
    val datetime: String = ""
    val version: String = ""
}
