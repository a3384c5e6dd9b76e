package teldevex

import app.home.model.HomeState
import io.reactivex.Observer

/**
 * Interface representasi operasi data untuk fitur Accommodation Alternative.
 */
interface AlternativeAccommodationRepository {

    fun addObserver(observer: Observer<List<HomeState>>)

    fun removeObserver(observer: Observer<List<HomeState>>)

    /**
     * Results arrive through the registered observers, not as a return value.
     */
    fun getData()
    
}
