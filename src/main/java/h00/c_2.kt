/*
 * Generic over non-null T, it joins d_2 with a_2's annotation list.
 */
package h00

interface c_2<T : Any> : d_2, a_2 {

    fun b(): String?

    fun c(): String?

}
