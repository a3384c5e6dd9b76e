/*
 * Callable contract: call with positional arguments or a map; exposes return type, visibility,
 * modifier flags and parameter lists.
 */
package h00

interface b_2<out R> : a_2 {

    val isSuspend: Boolean

    val parameters: MutableList<Any>

    val returnType: j_2

    val typeParameters: MutableList<Any>

    val visibility: k_2

    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

    val isOpen: Boolean

    val isAbstract: Boolean

    val isFinal: Boolean

}
