/*
 * Holds three mutable nullable integers, each starting at zero.
 */
package app.model

class IntTriple(
    var first: Int? = 0,
    var second: Int? = 0,
    var third: Int? = 0
)
