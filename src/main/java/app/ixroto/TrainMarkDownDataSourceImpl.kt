/*
 * Subscribes to MarkDownConfigSource once, at construction, so responses reach this class only
 * through that subscription. getData just asks the source to load, and the answer arrives later in
 * onNext. Each response becomes a new model view with both flags false, empty strings and an empty
 * map. Only observers registered when that response arrives receive it; none is kept for observers
 * added later.
 */
package app.ixroto

import app.markdown.MarkDownConfigSource
import com.valteria.android.data.gtm.model.TrainMarkDownResponse
import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The train markdown config of MarkDownConfigSource. The config carries no fields the app reads, so
 * the bar it gives is an absent one.
 */
class TrainMarkDownDataSourceImpl(private val markDownConfig: MarkDownConfigSource) : TrainMarkDownDataSource {

    private val observers = hashSetOf<Observer<TrainMarkDownModelView>>()

    init {
        markDownConfig.subscribeTrain(object : Observer<TrainMarkDownResponse> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(response: TrainMarkDownResponse) {
                val markDown = TrainMarkDownModelView(false, "", "", "", "", emptyMap(), false)
                // The set is copied before iterating, so an observer that adds or removes itself
                // inside onNext doesn't change the set while it is being walked.
                observers.toList().forEach { it.onNext(markDown) }
            }

            override fun onError(e: Throwable) {
                observers.toList().forEach { it.onError(e) }
            }

            override fun onComplete() {}
        })
    }

    override fun getData() {
        markDownConfig.loadTrainMarkDown()
    }

    override fun addObserver(observer: Observer<TrainMarkDownModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<TrainMarkDownModelView>) {
        observers.remove(observer)
    }
}
