/*
 * Shows the train price breakdown in a LabelRowsBinding layout, with TrainPricePresenter deciding
 * what appears. When the view is ready, it reads the depart, return and search models from its
 * arguments and passes them to the presenter. The presenter then calls the PriceDetailView methods
 * here to fill labels and to show or hide rows. The presenter is detached in onDestroy before the
 * fragment's own teardown.
 */
package app.train.detail

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.train.TrainSearchModelView
import app.databinding.LabelRowsBinding
import train.TrainDetailModelView
import train3.TrainPricePresenter

class PriceDetailFragment : BindingFragment<LabelRowsBinding>(),
        PriceDetailView {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_train_detail_price
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // With no arguments bind is never called; a missing key or a value of the wrong type
        // reaches the presenter as null through as?.
        arguments?.apply {
            presenter.bind(
                    getSerializable("selectedDepart") as? TrainDetailModelView,
                    getSerializable("selectedReturn") as? TrainDetailModelView,
                    getSerializable("trainModel") as? TrainSearchModelView
                    )
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so the presenter lets go of this view before the
        // fragment finishes tearing down.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Created when the fragment is constructed, with this fragment as its view, so it already
     * exists by onFragmentViewReady.
     */
    private val presenter = TrainPricePresenter(this)

    override fun showDepartHeader() {
        binding.firstLabel.setVisible()
    }

    override fun showReturnPrices(adultPrice: String, infantPrice: String) {
        binding.firstRow.setVisible()
        binding.secondLabel.text = adultPrice
        binding.thirdLabel.text = infantPrice
    }

    /**
     * Both the third and fourth rows are treated as the infant rows and are hidden together.
     */
    override fun hideBabyRows() {
        binding.thirdRow.hide()
        binding.fourthRow.hide()
    }

    override fun showReturnAdults(trainName: String?, totalAdult: Int) {
        // The train name and count are formatted into the adult_passengers resource; a null name
        // is passed through unchanged.
        binding.eighthLabel.text = getString(R.string.adult_passengers, trainName, totalAdult)
    }

    override fun showReturnInfants(trainName: String?, totalInfant: Int) {
        binding.ninthLabel.text = getString(R.string.infant_passengers, trainName, totalInfant)
    }

    override fun showDepartAdults(trainName: String?, totalAdult: Int) {
        binding.tenthLabel.text = getString(R.string.adult_passengers, trainName, totalAdult)
    }

    override fun showDepartInfants(trainName: String?, totalInfant: Int) {
        binding.eleventhLabel.text = getString(R.string.infant_passengers, trainName, totalInfant)
    }

    override fun showTotalPrice(strTotal: String) {
        binding.seventhLabel.text = strTotal
    }

    override fun showPriceSummary(adultPrice: String, infantPrice: String, subTotal: String) {
        binding.fourthLabel.text = adultPrice
        binding.fifthLabel.text = infantPrice
        binding.sixthLabel.text = subTotal
    }

    companion object {
    }
}
