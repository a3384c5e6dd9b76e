/*
 * Contract for subscribing Int observers and requesting data.
 */
package app.data.stream

import io.reactivex.Observer

interface DataSource {
    fun subscribe(observer: Observer<Int>)
    fun unsubscribe(observer: Observer<Int>)
    fun getData()
}
