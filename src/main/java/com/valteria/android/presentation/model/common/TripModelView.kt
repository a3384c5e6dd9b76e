/*
 * Holds the departing and returning trip legs as lists, both null until set.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable

open class TripModelView : Serializable {
    var departs: List<TripDetailModelView>? = null
    var returns: List<TripDetailModelView>? = null
}
