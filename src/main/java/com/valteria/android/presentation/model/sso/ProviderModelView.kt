package com.valteria.android.presentation.model.sso

import ia.c_2

import java.io.Serializable

class ProviderModelView : Serializable{

    var provider: String? = ""

    /**
     * The "provider_id" name applies only to providerId; provider has no annotation.
     */
    @c_2("provider_id")
    var providerId: String? = ""

}
