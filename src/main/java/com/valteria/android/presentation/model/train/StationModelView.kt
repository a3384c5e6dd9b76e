/*
 * Mutable, serializable station holder whose text fields all start as empty strings.
 */
package com.valteria.android.presentation.model.train

import java.io.Serializable

class StationModelView : Serializable {
    var id = ""
    var code = ""
    var name = ""
    var area = ""
    var areaCode = ""
    var cityId = ""
    var type = ""
}
