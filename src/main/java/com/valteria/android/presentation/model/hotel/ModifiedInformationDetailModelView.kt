/*
 * Holds one changed item: an icon URL plus its before and after text.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class ModifiedInformationDetailModelView: Serializable{
    var iconUrl: String? = ""
    var beforeChanges: String? = ""
    var afterChanges: String? = ""
}
