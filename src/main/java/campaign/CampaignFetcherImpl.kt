/*
 * Fetches campaigns on the io scheduler, maps each response to a model, sorts them by order, and
 * delivers the list or the error on the main thread.
 */
package campaign

import app.campaign.CampaignRepository
import app.home.model.CampaignModelView
import com.valteria.android.helpers.testWith
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io

class CampaignFetcherImpl(private val campaignServiceAPI: CampaignRepository) : CampaignFetcher {
  private val disposables = CompositeDisposable()

  override fun loadCampaigns(onSuccess: (List<CampaignModelView>) -> Unit, onError: (Throwable) -> Unit) {
    disposables testWith {
      campaignServiceAPI.getCampaignList()
          .subscribeOn(io())
          .observeOn(mainThread())
          .subscribe({
            val tempCampaigns = mutableListOf<CampaignModelView>()
            it.forEach { campaignResponse -> tempCampaigns.add(CampaignModelView.fromResponse(campaignResponse)) }
            // sortedWith is stable, so campaigns that share an order keep their response order.
            onSuccess(tempCampaigns.sortedWith(compareBy { campaign -> campaign.order }))
          }, { onError(it) })
    }
  }

  /**
   * clear disposes the held subscriptions but leaves the container usable for later loads.
   */
  override fun clearDisposables() {
    disposables.clear()
  }
}
