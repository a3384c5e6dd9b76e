/*
 * Adds a setter that is itself a function taking V and returning Unit.
 */
package h00

interface g_2<V> : i_2<V>, h_2<V> {

    val setter: g_2.a_2<V>

    interface a_2<V> : f_2<V>, (V) -> Unit

}
