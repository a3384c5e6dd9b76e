/*
 * Realm-persisted contact record keyed by id; every field is nullable, and all except birthDate
 * default to an empty string.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContactData : RealmObject() {
    @PrimaryKey var id: String? = ""
    var title: String? = ""
    var fullName: String? = ""
    var firstName: String? = ""
    var lastName: String? = ""
    var birthDate: String? = null
    var phoneNumber: String? = ""
    var email: String? = ""
}
