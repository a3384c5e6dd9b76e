/*
 * Holds the country code entries as a nullable list under "data".
 */
package com.valteria.android.data.countrycodes.model

data class CountryCodesResponse(
    val data: List<CountryCodesResponseItem>?
)
