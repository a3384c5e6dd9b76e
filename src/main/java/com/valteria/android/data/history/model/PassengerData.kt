/*
 * Realm-persisted record of one passenger, holding identity and contact details plus separate
 * depart and return values for seat, wagon, baggage and refundability. Property initializers run
 * before the init block, so every field it assigns starts non-null, mostly as empty strings, zeros
 * or false. Fields it skips stay null: birth date, passport expiry, both country references and
 * all baggage objects.
 */
package com.valteria.android.data.history.model

import io.realm.RealmList
import io.realm.RealmObject

open class PassengerData : RealmObject() {
    var id                          : Int? = null
    /**
     * Return-leg counterpart of id; like id it starts at 0.
     */
    var returnId                    : Int? = null
    var title                       : String? = null
    var name                        : String? = null
    var birthDate                   : String? = null
    var seatDepart                  : String? = null
    var departSeatNumber            : String? = null
    var departWagonDetails          : String? = null
    var departWagonNo               : String? = null
    var departWagonName             : String? = null
    var seatReturn                  : String? = null
    var returnSeatNumber            : String? = null
    var returnWagonDetails          : String? = null
    var returnWagonNo               : String? = null
    var returnWagonName             : String? = null
    var identityNumber              : String? = null
    var drivingLicenseNumber        : String? = null
    var otherLicenseNumber          : String? = null
    var email                       : String? = null
    var phoneNumber                 : String? = null
    var passportNumber              : String? = null
    /**
     * Nested Realm object reference; init leaves it null, so readers must handle its absence.
     */
    var passportCountry             : CountryData? = null
    var passportExpiration          : String? = null
    var passengerType               : String? = null
    var adult                       : Boolean? = null
    var baggageDepart               : BaggageAllowanceItemData? = null
    var baggageReturn               : BaggageAllowanceItemData? = null
    /**
     * Init does not create the per-leg add-on lists, so a new passenger has null here rather than
     * an empty list.
     */
    var baggageAddOnsDepart         : RealmList<BaggageAddOnsData>? = null
    var baggageAddOnsReturn         : RealmList<BaggageAddOnsData>? = null
    var choosed                     : Boolean? = null
    var maxPassenger                : Int? = null
    var facility                    : String? = null
    var country                     : CountryData? = null
    /**
     * Defaults to true in init, unlike every other Boolean here, so an unverified state must be
     * set explicitly.
     */
    var isDataVerified              : Boolean? = null
    var selectedId                  : Int? = null
    /**
     * Refundability is tracked per leg; isReturnRefundable covers the return journey, and both
     * default to false.
     */
    var isRefundable                : Boolean? = null
    var isReturnRefundable          : Boolean? = null

    /**
     * Runs after the null initializers above and overrides them; removing a field here leaves it
     * null on new instances.
     */
    init {
        id                  = 0
        returnId            = 0
        title               = ""
        name                = ""
        seatDepart          = ""
        seatReturn          = ""
        identityNumber      = ""
        drivingLicenseNumber = ""
        otherLicenseNumber  = ""
        email               = ""
        phoneNumber         = ""
        passportNumber      = ""
        passengerType       = ""
        facility            = ""
        adult               = false
        choosed             = false
        maxPassenger        = 0
        departSeatNumber    = ""
        returnSeatNumber    = ""
        departWagonDetails  = ""
        departWagonNo       = ""
        departWagonName     = ""
        returnWagonDetails  = ""
        returnWagonNo       = ""
        returnWagonName     = ""
        isDataVerified      = true
        selectedId          = 0
        isRefundable        = false
        isReturnRefundable  = false
    }
}
