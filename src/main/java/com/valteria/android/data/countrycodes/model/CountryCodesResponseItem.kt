package com.valteria.android.data.countrycodes.model

/**
 * One country code entry; every field is nullable, so absent values stay null.
 */
data class CountryCodesResponseItem(
    val country: String?,
    val isoCode: String?,
    val countryCode: String?,
    val id: Int?
)
