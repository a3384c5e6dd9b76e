/*
 * Shows a snapping list of capacity options for picking an adult count. The starting choice comes
 * from the arguments, and setupSeats builds the list. Scrolling then updates adultSelected and the
 * highlighted item, and save hands the choice to the presenter before telling the SaveListener.
 */
package seatselection2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.adapters.CapacityAdapter
import app.base.BindingFragment
import app.bus.search.BusCapacityPresenter
import app.databinding.ListFooterBinding
import com.valteria.android.R

class BusCapacityFragment : BindingFragment<ListFooterBinding>(), SeatCountListener {
    private val presenter = BusCapacityPresenter(this)
    private lateinit var adapter: CapacityAdapter

    /**
     * Must be set by the host before save is tapped, or lateinit access throws.
     */
    lateinit var listener : SaveListener
    lateinit var seatHelper : SnapHelper
    /**
     * Zero-based list position of the choice; 0 when no argument is given.
     */
    var adultSelected: Int = 0


    companion object {
        fun newInstance(adult: Int): BusCapacityFragment {
            val fragment = BusCapacityFragment()
            val args = Bundle()
            args.putInt("adultSelected", adult)
            fragment.arguments = args
            return fragment
        }
    }

    private fun scrollToAdultPosition() {
        // Needs adapter, which only setupSeats assigns, so that call must come first.
        binding.recyclerView.scrollToPosition(adultSelected)
        adapter.updateActiveIndex(adultSelected)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_bus_capacity
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {

        presenter.loadBusOrderViewModel()
        presenter.notifyAdultNumberChanged()

        scrollToAdultPosition()

        binding.saveButton.setOnClickListener {
            if(it.id == R.id.text_view_save){
                // The stored count is one more than the position, so position 2 is saved as 3.
                presenter.updateAdultNumber(adultSelected+1)
                listener.onSave()
            }
        }

    }

    override fun setupSeats(maxCapacity: Int) {

        binding.recyclerView.setHasFixedSize(true)

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager

        adapter = CapacityAdapter(presenter.getCapacityOptions())
        binding.recyclerView.adapter = adapter

        // With no item animator, changes to the active item redraw without animation.
        binding.recyclerView.itemAnimator = null

        seatHelper = LinearSnapHelper()
        seatHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The centred snap view gives the new position, e.g. snapping to the fourth row
                // sets adultSelected to 3.
                val view = seatHelper.findSnapView(linearLayoutManager)
                adultSelected = linearLayoutManager.getPosition(view!!)
                adapter.updateActiveIndex(adultSelected)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            adultSelected = it.getInt("adultSelected")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so it no longer holds the destroyed views while the fragment lives on.
        binding.recyclerView.adapter = null
    }

    interface SaveListener {
        fun onSave()
    }

}
