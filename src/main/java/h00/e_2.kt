package h00

/**
 * Overrides isSuspend from b_2. R stays covariant.
 */
interface e_2<out R> : b_2<R>, rz.c_2<R> {

    override val isSuspend: Boolean
}
