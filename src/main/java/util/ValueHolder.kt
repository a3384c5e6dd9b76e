/*
 * Mutable box around one value, marked Serializable.
 */
package util

import java.io.Serializable

class ValueHolder<T>(var value: T) : Serializable
