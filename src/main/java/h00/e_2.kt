/*
 * Joins b_2 with Kotlin's Function type and redeclares isSuspend as an override.
 */
package h00

interface e_2<out R> : b_2<R>, Function<R> {

    override val isSuspend: Boolean
}
