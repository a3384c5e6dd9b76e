/*
 * Rapid-test option whose fields are all nullable strings; the companion factory builds a
 * zero-priced antigen entry.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyRapidTestBookModelView : Serializable {
    var id: String? = ""
    var price: String? = ""
    var name: String? = ""
    var type: String? = ""

    companion object {
        /**
         * Keeps the given id, even when it is null, sets price to the string "0.0" and leaves type
         * at its empty default.
         */
        fun createFreeAntigen(id: String?) : FlightBuyRapidTestBookModelView {
            return FlightBuyRapidTestBookModelView().apply {
                this.id = id
                this.price = "0.0"
                this.name = "Rapid Test Antigen"
            }
        }
    }
}
