package com.valteria.android.data.country.model.response

import java.io.Serializable

/**
 * One entry of CountryListResponse.data; either field may be absent.
 */
class CountryResponse(
        var code: String? = "",
        var name: String? = ""
) : Serializable
