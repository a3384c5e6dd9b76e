/*
 * Extends b_2 with lateinit and const flags; the nested a_2 is an e_2.
 */
package h00

interface h_2<out V> : b_2<V> {

    val isLateinit: Boolean

    val isConst: Boolean

    interface a_2<out V> : e_2<V>

}
