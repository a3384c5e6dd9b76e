/*
 * Shows one bus trip as two child fragments in a dual-frame layout, with trip detail on the right
 * and operator detail on the left. newInstance stores the trip under "selectedDepart" and its bus
 * under "BusOperatorDetail". onFragmentViewReady reads the trip back before adding the children,
 * so the trip fragment receives it.
 */
package app.bus.detail

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.databinding.DualFrameBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.bus.BusModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView

class BusDetailFragment: BindingFragment<DualFrameBinding>() {

    private var tripDetail: BusTripDetailModelView? = null

    companion object Factory {
        fun newInstance(busDetailModelView: BusTripDetailModelView?): BusDetailFragment {
            return BusDetailFragment().also {
                val bundle = Bundle()
                bundle.putSerializable("selectedDepart", busDetailModelView)
                bundle.putSerializable("BusOperatorDetail", busDetailModelView?.bus)
                it.arguments = bundle
            }
        }
    }

    private fun showOperatorFragment() {
        // The bus argument must be present and be a BusModelView, or this unchecked cast throws.
        val busDetailModelView = arguments?.getSerializable("BusOperatorDetail") as BusModelView
        val fragment = BusOperatorFragment().also {
            val bundle = Bundle()
            bundle.putSerializable("BusOperatorDetail", busDetailModelView)
            it.arguments = bundle
        }
        childFragmentManager.beginTransaction()
            .add(binding.leftFrame.id, fragment).commit()
    }

    private fun showTripFragment() {
        val fragment = TripDetailFragment.newInstance(tripDetail)
        childFragmentManager.beginTransaction()
            .add(binding.rightFrame.id, fragment).commit()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        tripDetail = arguments?.getSerializable("selectedDepart")
                as? BusTripDetailModelView
        // The right frame stands in for both children. If it already holds a fragment after
        // recreation, neither child is added again, so no duplicates stack up.
        if (childFragmentManager.findFragmentById(binding.rightFrame.id) == null) {
            showTripFragment()
            showOperatorFragment()
        }
    }

    override fun getLayoutResId() = R.layout.fragment_bus_details
}
