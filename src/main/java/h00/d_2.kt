package h00

/**
 * The container that c_2 extends besides a_2; no caller reads a member of it.
 */
interface d_2
