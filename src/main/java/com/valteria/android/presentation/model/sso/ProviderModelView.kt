/*
 * Serializable login provider record; Gson maps providerId to the JSON key provider_id.
 */
package com.valteria.android.presentation.model.sso

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProviderModelView : Serializable{

    var provider: String? = ""

    @SerializedName("provider_id")
    var providerId: String? = ""

}
