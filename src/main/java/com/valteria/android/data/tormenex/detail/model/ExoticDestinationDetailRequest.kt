/*
 * Holds only a mutable destination id, which stays empty until a caller assigns it.
 */
package com.valteria.android.data.tormenex.detail.model

class ExoticDestinationDetailRequest {
    var destinationId: String = ""
}
