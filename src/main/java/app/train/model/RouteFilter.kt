/*
 * Describes one route filter as parallel lists of names and codes for the first and second place,
 * split by whether that place's type is CITY, plus price and duration bounds that default to 0.0.
 * create builds an empty filter and files each given place into the matching city lists or other
 * lists.
 */
package app.train.model

import java.io.Serializable

/**
 * ROUTE FILTER
 * Holds the filter conditions for a route. The first and second place are each kept
 * either as a city or as another place type, by name and code.
 */
class RouteFilter internal constructor(
    val ids: MutableList<String>? = mutableListOf(),
    val labels: MutableList<String>? = mutableListOf(),
    val counts: MutableList<Int>? = mutableListOf(),
    val sizes: MutableList<Int>? = mutableListOf(),
    val firstCityNames: MutableList<String>? = mutableListOf(),
    val secondCityNames: MutableList<String>? = mutableListOf(),
    val firstCityCodes: MutableList<String>? = mutableListOf(),
    val secondCityCodes: MutableList<String>? = mutableListOf(),
    val firstOtherNames: MutableList<String>? = mutableListOf(),
    val secondOtherNames: MutableList<String>? = mutableListOf(),
    val firstOtherCodes: MutableList<String>? = mutableListOf(),
    val secondOtherCodes: MutableList<String>? = mutableListOf(),
    var minPrice: Double? = 0.0,
    var maxPrice: Double? = 0.0,
    var minDuration: Double? = 0.0,
    var maxDuration: Double? = 0.0,
    var firstType:String? = "",
    var secondType:String? = ""
) : Serializable {

    companion object {
        /**
         * Records both types as given, then adds each place only when both its name and its code
         * are non-null. Any type other than exactly CITY, including null, sends the place to the
         * other lists. For example, firstType CITY with name X and code X1 gives firstCityNames
         * [X] and firstCityCodes [X1], while a second place with a null code adds nothing.
         */
        fun create(
            firstName: String?,
            secondName: String?,
            firstCode: String?,
            secondCode: String?,
            firstType: String?,
            secondType: String?
        ): RouteFilter {
            val f = RouteFilter()
            f.firstType = firstType
            f.secondType = secondType
            if (firstName != null && firstCode != null) {
                if (firstType == "CITY") {
                    f.firstCityNames?.add(firstName)
                    f.firstCityCodes?.add(firstCode)
                } else {
                    f.firstOtherNames?.add(firstName)
                    f.firstOtherCodes?.add(firstCode)
                }
            }
            if (secondName != null && secondCode != null) {
                if (secondType == "CITY") {
                    f.secondCityNames?.add(secondName)
                    f.secondCityCodes?.add(secondCode)
                } else {
                    f.secondOtherNames?.add(secondName)
                    f.secondOtherCodes?.add(secondCode)
                }
            }
            return f
        }
    }
}
