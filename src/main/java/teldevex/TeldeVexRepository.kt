package teldevex

import app.home.model.HomeState
import jy.r_2

/**
 * Interface representasi operasi data untuk fitur Accommodation Alternative.
 */
interface TeldeVexRepository {

    fun addObserver(observer: r_2<List<HomeState>>)

    fun removeObserver(observer: r_2<List<HomeState>>)

    /**
     * Results arrive through the registered observers, not as a return value.
     */
    fun getData()
    
}
