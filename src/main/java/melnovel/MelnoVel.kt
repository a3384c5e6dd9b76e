package melnovel

import com.valteria.android.presentation.model.hotel.urlparser.MelnoVelModelView

/**
 * Results and failures come back through the two callbacks instead of a return value.
 */
interface MelnoVel {
  fun parse(url: String, onSuccess: (MelnoVelModelView) -> Unit, onError: (Throwable) -> Unit)

  fun dispose()
}
