/*
 * Travel type code and label; code outside this class can read them but not set them.
 */
package com.valteria.android.data.hotel.review.model

import java.io.Serializable

class TravelTypeResponse : Serializable {
    var code: String? = null
        private set
    var text: String? = null
        private set
}
