package event.detail

import app.eventdetail.EventDetailRepository
import com.valteria.android.helpers.testWith
import event.EventDetailParams

class EventDetailLoaderImpl(
        private val eventDetailServiceAPI: EventDetailRepository
) : EventDetailLoader {

    /**
     * Shared by every load call on this instance, so one dispose call covers them all.
     */
    private val disposables: my.a_2 = my.a_2()

    override fun load(id: String, onSuccess: (EventDetailParams) -> Unit, onError: (Throwable) -> Unit) {
        // The request is built inside testWith with disposables, so dispose() can reach it.
        testWith(disposables) {
            eventDetailServiceAPI.fetchEventDetail(id)
                    .p(ez.a_2.b())
                    .i(ly.b_2.c())
                    .n({
                        // The raw response is converted here, before the caller sees it.
                        onSuccess(EventDetailParams.fromResponse(it))
                    }, {
                        onError(it)
                    })
        }
    }

    override fun dispose() {
        disposables.d()
    }
}
