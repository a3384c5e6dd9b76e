/*
 * Lists the callbacks that ProfilePresenter drives. Login and session results carry a name pair,
 * the rewards and profile callbacks receive the presenter's shared RefundForm, and the rest cover
 * loading, error, points and version updates.
 */
package profile

import refund.form.RefundForm
import util.NamePair

interface ProfileView {

    fun onLoginSuccess(arrayOfNames: NamePair)

    fun onSessionStored(arrayOfNames: NamePair)

    fun onTokenRefreshing()

    fun onRewardsRefreshing()

    fun showError(defaultMessage: String?)

    fun showLoading()

    fun hideLoading()

    fun setFactoryVisible(refunds: Boolean)

    fun onProfileSaved(it: RefundForm)

    fun onRewardsLoaded(it: RefundForm)

    fun onPointsLoaded(it: Long)

    fun onAppVersionLoaded(appVersion: String)

}
