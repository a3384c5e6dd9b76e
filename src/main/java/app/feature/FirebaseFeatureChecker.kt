/*
 * Reports enabled exactly when the injected provider's infant allowance has isEnabled true.
 */
package app.feature

import train.TrainInfantAllowanceProvider

class FirebaseFeatureChecker(
    private val serviceFirebase: TrainInfantAllowanceProvider
) : FeatureChecker {
    override fun isEnabled(): Boolean {
        return serviceFirebase.getInfantAllowance().isEnabled
    }
}
