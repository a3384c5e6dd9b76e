/*
 * Shows a bus operator's logo, name, type and facilities. BusOperatorDetailPresenter is given this
 * fragment as its BusOperatorView and calls back into the show and visibility methods here. The
 * facilities list goes straight into a horizontal RecyclerView adapter. onFragmentViewReady must
 * build that adapter before setupFacilities, which reads it.
 */
package app.bus.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.busdetail2.BusOperatorDetailPresenter
import app.databinding.ImageListBinding2
import bus.BusFacilitiesAdapter
import com.valteria.android.R
import com.valteria.android.presentation.model.bus.BusModelView
import imageload.GlideImageLoader

class BusOperatorFragment: BindingFragment<ImageListBinding2>(),
BusOperatorView {

    private val presenter = BusOperatorDetailPresenter(this)
    private lateinit var facilitiesAdapter: BusFacilitiesAdapter

    private fun setupFacilities() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = facilitiesAdapter
            facilitiesAdapter.notifyDataSetChanged()
        }
    }

    override fun setContainerVisibility(visibility: Int) {
        // image2 and linear1 always share one visibility value.
        binding.image2.visibility = visibility
        binding.linear1.visibility = visibility
    }

    override fun showFacilitiesVisibility(visibility: Int) {
        binding.linear2.visibility = visibility
    }

    override fun showLogo(logo: String) {
        GlideImageLoader
            .loadWithProgress(logo, binding.root.context).into(binding.image1)
    }

    override fun showNameAndType(name: String, type: String) {
        binding.text2.text = name
        binding.text3.text = type
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so the destroyed view's RecyclerView no longer references it. A new
        // adapter is built on the next onFragmentViewReady.
        binding.recyclerView.adapter = null
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // Expects a BusModelView under "BusOperatorDetail"; the unchecked cast throws when it is
        // missing.
        val busDetailModelView = arguments?.getSerializable("BusOperatorDetail")
                as BusModelView
        presenter.showOperator(busDetailModelView)
        facilitiesAdapter = BusFacilitiesAdapter().apply {
            submitList(busDetailModelView.facilities)
        }
        setupFacilities()
        presenter.showFacilities(busDetailModelView.facilities)
    }

    override fun getLayoutResId() = R.layout.fragment_bus_operator_detail
}
