package app.ixroto

import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView
import io.reactivex.Observer

/**
 * Train markdown (promo bar) config for the train list. getData loads it and hands the result to
 * the observers added beforehand.
 */
interface TrainMarkDownDataSource {

    fun getData()

    fun addObserver(observer: Observer<TrainMarkDownModelView>)

    fun removeObserver(observer: Observer<TrainMarkDownModelView>)
}
