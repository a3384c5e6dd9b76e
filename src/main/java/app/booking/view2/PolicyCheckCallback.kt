/*
 * Receives policy checkbox changes, split into checked and unchecked callbacks.
 */
package app.booking.view2

interface PolicyCheckCallback {
    fun onPolicyChecked(operator: String, policy: String)
    fun onPolicyUnchecked(operator: String, policy: String)
}
