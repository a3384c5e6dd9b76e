/*
 * Collects a contact's details as mutable properties that Gson writes under the annotated keys.
 * The first six fields are non-null and start as empty strings, while birthDay and the separate
 * name and phone parts start as null.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContactRequest : Serializable {

    @SerializedName("salutation")
   var salutation: String  = ""
    @SerializedName("name")
    var name: String  = ""
    @SerializedName("email")
    var email: String  = ""
    @SerializedName("phone")
    var phone: String  = ""
    @SerializedName("identityType")
    var identityType: String  = ""
    @SerializedName("identityNumber")
    var identityNumber: String  = ""


    /**
     * birthDay holds a DateResponse, so that type must also be Serializable for a ContactRequest
     * to serialize.
     */
    @SerializedName("birthDay")
    var birthDay: DateResponse? = null

    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("phoneCode")
    var phoneCode: String? = null
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
}
