/*
 * Serializable holder of passenger counts and unit prices per age group, all starting at 0.
 */
package com.valteria.android.presentation.model.bottomsheet

import java.io.Serializable

class PassengerBreakdownPageModelView : Serializable {
    var adultNum = 0
    var adultPrice = 0
    var childNum = 0
    var childPrice = 0
    var infantNum = 0
    var infantPrice = 0
}
