/*
 * Uses the point's own name for the CITY type and its city's name otherwise; a null point gives
 * null.
 */
package app.busdetail2

import com.valteria.android.presentation.model.bus.PickPointModelView

class PickPointNameFormatter {
    fun formatPointName(viewModel: PickPointModelView?): String? =
            if (viewModel?.type == "CITY") viewModel.name
            else viewModel?.city?.name
}
