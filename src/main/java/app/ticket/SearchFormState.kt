/*
 * Mutable sort order and filter text, both starting as empty strings.
 */
package app.ticket

class SearchFormState {
    var sortOrder: String = ""
    var filterText: String = ""
}
