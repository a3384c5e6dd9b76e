/*
 * Sets the event-attraction endpoint as its base URL once in the init block and declares no
 * methods of its own.
 */
package event.attraction

import api.base.BaseServiceAPI

class EventAttractionListRepository(private val eventListAPI: EventListApi) : BaseServiceAPI(), EventAttractionListContract {

    private lateinit var baseUrl: String

    init {
        baseUrl = "https://homepagecontent.travelsite.example/mainhome/v2/event-attractions/"
    }

}
