/*
 * Contract for objects that expose a string identifier.
 */
package util

interface Identified {
  fun getIdentifier(): String
}
