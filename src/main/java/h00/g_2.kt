package h00

import b00.l_2
import rz.b0_2

/**
 * V is invariant here, as in i_2. setter is typed by the nested a_2.
 */
interface g_2<V> : i_2<V>, h_2<V> {

    val setter: g_2.a_2<V>

    interface a_2<V> : f_2<V>, l_2<V, b0_2>

}
