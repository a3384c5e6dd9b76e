package event.attraction

/**
 * The event list service as seen by eventlist.EventListStore; EventAttractionListRepository
 * implements it.
 */
interface EventAttractionListContract
