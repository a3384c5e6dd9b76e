/*
 * Persists a card type as a description and value string pair.
 */
package com.valteria.android.data.history.model

import io.realm.RealmObject

open class CardTypeData: RealmObject() {

    var cardTypeDescription: String? = ""

    var cardTypeValue: String? = ""
}
