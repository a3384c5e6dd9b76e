package trainsearch2

import com.valteria.android.presentation.model.train.TrainSearchModelView
import holders.TrainSearchView
import jy.r_2
import my.b_2

class TrainSearchSubjectImpl(trainDefaultSearchServiceLocal: TrainSearchView)
    : TrainSearchSubject {
    private val service: TrainSearchView = trainDefaultSearchServiceLocal
    /**
     * This is a set, so adding the same observer twice still notifies it only once.
     */
    private val observers: MutableSet<r_2<TrainSearchModelView>> = HashSet()

    /**
     * The subject subscribes once, when it is built. Each later result reaches whichever observers
     * are registered at that moment.
     */
    init {
        service.subscribe(createObserver())
    }

    private fun createObserver(): r_2<TrainSearchModelView> {
        return object : r_2<TrainSearchModelView> {
            override fun a(d: b_2) {
            }

            override fun b(trainSearchModelView: TrainSearchModelView) {
                notifyView(trainSearchModelView)
            }

            override fun onError(e: Throwable) {
                notifyError(e)
            }

            override fun onComplete() {
            }
        }
    }

    private fun notifyError(e: Throwable) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.onError(e)
            }
        }
    }

    /**
     * Each value is followed at once by onComplete on every observer. The subject's own
     * subscription to the source stays open.
     */
    private fun notifyView(view: TrainSearchModelView) {
        if (observers.isNotEmpty()) {
            for (observer in observers) {
                observer.b(view)
                observer.onComplete()
            }
        }
    }

    override fun addObserver(observer: r_2<TrainSearchModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: r_2<TrainSearchModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    /**
     * Results arrive through the observer created in init, not from this call.
     */
    override fun getData() {
        service.load()
    }

}
