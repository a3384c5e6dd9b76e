/*
 * Contract for loading campaign models through callbacks and clearing pending subscriptions.
 */
package campaign

import app.home.model.CampaignModelView

interface CampaignFetcher {
  fun loadCampaigns(onSuccess: (List<CampaignModelView>) -> Unit, onError: (Throwable) -> Unit)
  fun clearDisposables()
}
