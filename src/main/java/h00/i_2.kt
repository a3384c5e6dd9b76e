/*
 * A readable value that can be invoked with no arguments, with get, a getter and a delegate.
 */
package h00

interface i_2<V> : h_2<V>, () -> V {

    val getter: i_2.a_2<V>

    fun get(): V

    val delegate: Any?

    interface a_2<out V> : h_2.a_2<V>, () -> V

}
