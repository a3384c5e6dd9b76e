/*
 * Token, order code, depart and return codes with class and subclass, plus an international flag;
 * strings start empty.
 */
package com.valteria.android.data.refund.reason.model

class ReasonRequest {

    var token: String = ""

    var orderCode: String = ""

    var departCode: String = ""

    var returnCode: String = ""

    var departClass: String = ""

    var departSubClass: String = ""

    var returnClass: String = ""

    var returnSubClass: String = ""

    var isInternational: Boolean = false
}
