package app.base

import java.io.Serializable
import java.util.Date

/**
 * Serializable singleton holding a date.
 */
object DateStore : Serializable {
    var date: Date? = null
}
