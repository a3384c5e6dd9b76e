package app.data.stream

import reactive.Observer2

/**
 * Source of Int values delivered to subscribed observers.
 */
interface DataSource {
    fun subscribe(observer: Observer2<Int>)
    fun unsubscribe(observer: Observer2<Int>)
    fun getData()
}
