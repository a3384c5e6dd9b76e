/*
 * Captures PassengerListResponse as a reflected Type for Gson deserialisation of the second cache.
 */
package data.passenger.cache

import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse

import com.google.gson.reflect.TypeToken

class PassengerListSsoTypeToken internal constructor() : TypeToken<PassengerListResponse>()
