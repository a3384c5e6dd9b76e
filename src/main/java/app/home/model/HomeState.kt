/*
 * Mutable home screen state: query, last query, count and region.
 */
package app.home.model

class HomeState {
    var query: String? = ""
    var count: Int? = 0
    var lastQuery: String? = ""
    var region: String? = ""
}
