/*
 * Keeps an EventAttractionListContract service and a CompositeDisposable as private state.
 */
package eventlist

import event.attraction.EventAttractionListContract
import io.reactivex.disposables.CompositeDisposable

class EventListStore(eventListServiceAPI: EventAttractionListContract) {

    private val eventListService = eventListServiceAPI
    private val disposables = CompositeDisposable()

}
