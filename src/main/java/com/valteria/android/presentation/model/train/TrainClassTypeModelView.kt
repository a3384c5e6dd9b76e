/*
 * Mutable, serializable train class type holder whose nullable strings start empty and whose
 * subTypes list starts empty.
 */
package com.valteria.android.presentation.model.train

import java.io.Serializable

class TrainClassTypeModelView() : Serializable {
    var id: String? = ""
    var code: String? = ""
    var name: String? = ""
    var logo: String? = ""
    var subType: String? = ""
    var subTypes: MutableList<String> = mutableListOf()
    var subClass: String? = ""
}
