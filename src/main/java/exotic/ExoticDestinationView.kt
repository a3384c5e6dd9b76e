/*
 * Contract for registering list observers, starting a load and cancelling pending work.
 */
package exotic

import com.valteria.android.data.tormenex.list.model.ExoticDestinationListResponse
import io.reactivex.Observer

interface ExoticDestinationView {
    fun subscribe(observer: Observer<ExoticDestinationListResponse>)
    fun dispose()
    fun load()
}
