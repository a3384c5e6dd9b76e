/*
 * A mutable box for one Int, starting at zero, that callers can share and update by reference.
 */
package app.holder

internal class IntHolder {
    var value: Int = 0
}
