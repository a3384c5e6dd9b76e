/*
 * Holds a start and end TimeModelView pair, built either from a possibly null BackDateResponse or
 * from defaults.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.backdate.model.BackDateResponse
import com.valteria.android.presentation.model.common.TimeModelView

data class BackDateModelView(val startTime: TimeModelView,
                             val endTime: TimeModelView) {

    companion object {

        /**
         * A null response is not rejected: response?. hands null times on to TimeModelView.from,
         * with 0 for the start and 6 for the end, the same arguments createDefault uses.
         */
        fun from(response: BackDateResponse?): BackDateModelView =
            BackDateModelView(
                startTime = TimeModelView.from(response?.startTime, 0),
                endTime = TimeModelView.from(response?.endTime, 6)
            )

        fun createDefault(): BackDateModelView =
            BackDateModelView(
                TimeModelView.createDefault(0),
                TimeModelView.createDefault(6)
            )

    }

}
