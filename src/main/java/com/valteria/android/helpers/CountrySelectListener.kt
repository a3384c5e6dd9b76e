/*
 * Callback that receives a chosen country and its list position.
 */
package com.valteria.android.helpers

import com.valteria.android.presentation.model.common.CountryModelView

interface CountrySelectListener {

    fun onCountrySelected(data: CountryModelView, position: Int)
}
