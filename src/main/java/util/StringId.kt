/*
 * Identified wrapper around a string, with extensions that convert strings and lists.
 */
package util

class StringId(val value: String) : Identified {
  public override fun getIdentifier() = value

  companion object Factory {
    fun String.of() = StringId(this)

    fun List<String>.ofList() = map { it.of() }
  }
}
