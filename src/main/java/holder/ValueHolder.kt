/*
 * Mutable holder of one Int that starts at zero.
 */
package holder

class ValueHolder {
    var value = 0
}
