package app.flight.international

import com.valteria.android.data.garbenix.list.model.GarbeNixResponse
import io.reactivex.Observer

/**
 * International flight destinations; each response reaches the subscribed observers.
 */
interface GarbeNixService {

    fun subscribe(observer: Observer<GarbeNixResponse>)
}
