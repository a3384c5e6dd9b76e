/*
 * Holds one country entry that can be serialized and matched through the Identified interface.
 */
package com.valteria.android.presentation.model.countrycodes

import util.Identified

import java.io.Serializable

data class CountryCodesModelView(
        val country: String,
        val isoCode: String,
        val countryCode: String,
        val id: Int): Serializable, Identified {
    /**
     * Returns countryCode as the identifier, not the numeric id.
     */
    override fun getIdentifier(): String {
        return countryCode
    }
}
