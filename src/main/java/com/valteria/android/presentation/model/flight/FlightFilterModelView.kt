/*
 * Serializable filter option with a nullable id and title; the no-argument constructor leaves both
 * as empty strings.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightFilterModelView : Serializable{
    var id: String? = ""
    var title : String? =""

    constructor()
    constructor(id: String?, title : String?) {
        this.id = id
        this.title = title
    }
}
