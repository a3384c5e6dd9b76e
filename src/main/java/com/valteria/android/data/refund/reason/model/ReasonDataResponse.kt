/*
 * Pairs home and away reason lists, readable but privately settable.
 */
package com.valteria.android.data.refund.reason.model

import androidx.annotation.Keep

@Keep
class ReasonDataResponse {

    var home: ReasonListResponse? = null
        private set

    var away: ReasonListResponse? = null
        private set
}
