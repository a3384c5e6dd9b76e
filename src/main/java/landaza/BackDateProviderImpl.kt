/*
 * Builds the back-date view model by fetching from a BackDateSource and converting the raw result
 * with BackDateModelView.from.
 */
package landaza

import backdate.BackDateSource
import com.valteria.android.presentation.model.hotel.BackDateModelView

class BackDateProviderImpl(private val service: BackDateSource) : BackDateProvider {
    override fun getData(): BackDateModelView {
        // Fetches anew on every call, with no caching, on whatever thread calls getData.
        return BackDateModelView.from(service.fetchBackDate())
    }
}
