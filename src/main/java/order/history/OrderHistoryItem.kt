package order.history

import ia.c_2

/**
 * Every field is a nullable String, including date, time and status; nothing is parsed here.
 */
class OrderHistoryItem {
    @c_2("id")
    val id: String? = null

    @c_2("route")
    val route: String? = null

    @c_2("date")
    val date: String? = null

    @c_2("time")
    val time: String? = null

    @c_2("status")
    val status: String? = null

    @c_2("passengers")
    val passengerNames: String? = null
}
