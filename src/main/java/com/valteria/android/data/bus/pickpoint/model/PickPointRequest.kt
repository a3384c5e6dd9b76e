/*
 * Mutable request holder for a page number plus from and search text.
 */
package com.valteria.android.data.bus.pickpoint.model

class PickPointRequest {
        var page: Int = 0
        var from: String = ""
        var search: String = ""
}
