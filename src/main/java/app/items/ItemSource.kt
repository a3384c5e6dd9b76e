/*
 * Supplies two string lists through read-only properties, which an implementation may compute anew
 * on each access.
 */
package app.items

interface ItemSource {
    val primaryItems: List<String>
    val secondaryItems: List<String>
}
