/*
 * Holds an optional SSO error body, which Gson fills from the JSON "error" key; it stays null when
 * that key is missing.
 */
package com.valteria.android.data.history.model

import com.google.gson.annotations.SerializedName
import com.valteria.android.data.base.model.response.BaseSsoErrorResponse
import java.io.Serializable

class HasErrorResponse(

        @SerializedName("error")
        val error: BaseSsoErrorResponse? = null
) : Serializable
