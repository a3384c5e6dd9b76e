/*
 * Resolves a hotel URL, reporting the result or failure through callbacks.
 */
package melnovel

import com.valteria.android.presentation.model.hotel.urlparser.HotelUrlParserModelView

interface HotelUrlParser {
  fun parse(url: String, onSuccess: (HotelUrlParserModelView) -> Unit, onError: (Throwable) -> Unit)

  fun dispose()
}
