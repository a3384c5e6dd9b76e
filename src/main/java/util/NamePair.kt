/*
 * Serializable pair of a full name and an optional second name.
 */
package util

import java.io.Serializable

class NamePair(val fullName: String = "", val secondName: String? = "") : Serializable
