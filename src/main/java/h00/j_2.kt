/*
 * Marker type that inherits only a_2's annotation list; b_2 uses it as its returnType.
 */
package h00

interface j_2 : a_2
