/*
 * Holds a country code and name; toString yields just the name.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable

class CountryModelView : Serializable {

    var code: String = ""

    var name: String = ""

    override fun toString(): String {
        return this.name
    }

    /**
     * Ignores the receiver's fields and returns a new country with code ID and name Indonesia.
     */
    fun getDefaultValueCountry(): CountryModelView {
        val countryModelView = CountryModelView()
        countryModelView.code = "ID"
        countryModelView.name = "Indonesia"
        return countryModelView
    }
}
