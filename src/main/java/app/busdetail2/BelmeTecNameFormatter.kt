package app.busdetail2

import com.valteria.android.presentation.model.bus.BelmeTecModelView

class BelmeTecNameFormatter {
    /**
     * CITY points use their own name, other types their city's name; null input gives null.
     */
    fun formatPointName(viewModel: BelmeTecModelView?): String? =
            if (viewModel?.type == "CITY") viewModel.name
            else viewModel?.city?.name
}
