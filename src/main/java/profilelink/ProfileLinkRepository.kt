/*
 * Contract for linking a provider to a profile, with the outcome pushed to registered observers
 * instead of returned.
 */
package profilelink

import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.Observer

interface ProfileLinkRepository {
    fun addObserver(observer: Observer<MessageResponse>)

    fun linkProvider(ssoToken: String?, provider: String)

}
