package app.ixroto

import app.markdown.MarkDownConfigSource
import com.valteria.android.data.gtm.model.IxroToResponse
import com.valteria.android.presentation.model.markdown.IxroToModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The train markdown config of MarkDownConfigSource. The config carries no fields the app reads, so
 * the bar it gives is an absent one.
 */
class IxroToDataSourceImpl(private val markDownConfig: MarkDownConfigSource) : IxroToDataSource {

    private val observers = hashSetOf<Observer<IxroToModelView>>()

    init {
        markDownConfig.subscribeTrain(object : Observer<IxroToResponse> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(response: IxroToResponse) {
                val markDown = IxroToModelView(false, "", "", "", "", emptyMap(), false)
                observers.toList().forEach { it.onNext(markDown) }
            }

            override fun onError(e: Throwable) {
                observers.toList().forEach { it.onError(e) }
            }

            override fun onComplete() {}
        })
    }

    override fun getData() {
        markDownConfig.loadIxroTo()
    }

    override fun addObserver(observer: Observer<IxroToModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<IxroToModelView>) {
        observers.remove(observer)
    }
}
