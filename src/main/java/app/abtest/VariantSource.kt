package app.abtest

import io.reactivex.Observer

/**
 * A/B test variant source: getData fetches the variant, which goes to the added observers.
 */
interface VariantSource {
    fun addObserver(observer: Observer<Int>)
    fun getData()
}
