/*
 * Contract for supplying the hotel back-date data as a view model.
 */
package landaza

import com.valteria.android.presentation.model.hotel.BackDateModelView

interface BackDateProvider {
    fun getData(): BackDateModelView
}
