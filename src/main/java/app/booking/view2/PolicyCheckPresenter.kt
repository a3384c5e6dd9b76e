/*
 * Sends a policy checkbox change to the checked or unchecked method of its callback.
 */
package app.booking.view2

import app.core.BaseComponent

class PolicyCheckPresenter(private var callback: PolicyCheckCallback?) : BaseComponent() {

    fun detach() {
        // With the callback cleared, later notifications do nothing because of the safe calls.
        callback = null
    }

    fun notifyPolicyChanged(
        operator: String,
        policy: String,
        isChecked: Boolean
    ) {
        if (isChecked) {
            callback?.onPolicyChecked(operator, policy)
        } else {
            callback?.onPolicyUnchecked(operator, policy)
        }
    }
}
