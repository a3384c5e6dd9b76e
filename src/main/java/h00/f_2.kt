package h00

/**
 * The supertype argument is fixed to Unit, whatever V is.
 */
interface f_2<out V> : e_2<Unit>
