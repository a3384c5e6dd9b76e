/*
 * Stores the current hotel hygiene model and pushes its title and both category lists to a
 * HotelHygieneView, and openTnc later reads the stored model's TnC URL. Every call goes through
 * the nullable listener, so after detach all updates become no-ops.
 */
package app.hotel.hygiene2

import app.core.BaseComponent
import com.valteria.android.presentation.model.hotel.HotelHygieneModelView

class HotelHygienePresenter(private var listener: HotelHygieneView?) : BaseComponent() {
    private var hygieneModel: HotelHygieneModelView? = null

    private fun bindHygiene(hygiene: HotelHygieneModelView) {
        // Missing texts are passed to the view as "".
        listener?.showTitle(hygiene.title ?: "")

        listener?.showMainCategories(
                hygiene.mandatorySubtitle ?: "",
                hygiene.mainCategoryList
        )

        listener?.showAdditionalCategories(
                hygiene.detailSubtitle ?: "",
                hygiene.additionalCategoryList
        )
    }

    fun openTnc() {
        val tncUrl = hygieneModel?.hygieneTncUrl ?: return

        listener?.showHygieneTnc(tncUrl)
    }

    /**
     * A null model clears the stored one without touching the view, so a later openTnc does
     * nothing.
     */
    fun setHygieneModel(data: HotelHygieneModelView?) {
        hygieneModel = data

        data?.let {
            bindHygiene(it)
        }
    }

    fun detach() {
        listener = null
    }
}
