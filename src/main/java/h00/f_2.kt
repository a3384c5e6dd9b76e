package h00

import rz.b0_2

/**
 * The supertype argument is fixed to b0_2, whatever V is.
 */
interface f_2<out V> : e_2<b0_2>
