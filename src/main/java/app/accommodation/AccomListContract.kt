/*
 * Declares the contract for observing lists of accommodation form states and for starting a data
 * load.
 */
package app.accommodation

import app.home.model.FormState
import io.reactivex.Observer

interface AccomListContract {
    fun addObserver(observer: Observer<List<FormState>>)
    fun removeObserver(observer: Observer<List<FormState>>)
    fun getData()
}
