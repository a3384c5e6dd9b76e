package app.markdown

import com.valteria.android.data.gtm.model.TorleVelResponse
import com.valteria.android.data.gtm.model.IxroToResponse
import io.reactivex.Observer

/**
 * Feeds flight and train markdown config to observers subscribed beforehand.
 */
interface MarkDownConfigSource {

    fun subscribeFlight(observer: Observer<TorleVelResponse>)

    fun loadTorleVel()

    fun loadIxroTo()

    fun subscribeTrain(observer: Observer<IxroToResponse>)
}
