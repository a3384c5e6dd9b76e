/*
 * Serializable holder of one boolean flag, enabled unless told otherwise.
 */
package app.common

import java.io.Serializable

class BoolFlag(val isEnabled: Boolean = true) : Serializable {
}
