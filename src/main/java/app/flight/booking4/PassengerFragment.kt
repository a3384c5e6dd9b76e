/*
 * Hosts a list of booking passengers and connects a PassengerListPresenter, a PassengerListAdapter
 * and the host's PassengerFormListener. When the view is ready the adapter is attached to the
 * recycler first, then the presenter is created and read from the fragment arguments. The
 * presenter calls back through PassengerSelectionListener; most of these calls are forwarded to
 * the host listener, and setAdapterPassengers fills the adapter. onDestroyView clears the
 * presenter, the adapter and the listener, so each public entry point does nothing after that
 * point.
 */
package app.flight.booking4

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.base.BindingFragment
import app.databinding.ItemSearchResultBinding
import app.flight.booking3.PassengerFormListener
import app.flight.booking3.PassengerListPresenter
import app.flight.booking3.PassengerSelectionListener
import app.passenger.ui.PassengerListAdapter
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerFragment : BindingFragment<ItemSearchResultBinding>(),
    PassengerSelectionListener,
    PassengerListAdapter.PassengerSelectListener {

    private var presenter: PassengerListPresenter? = null
    var listener: PassengerFormListener? = null
    private var adapter: PassengerListAdapter? = null


    /**
     * The adapter is detached from the recycler before the references are dropped, so the
     * RecyclerView no longer holds it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        binding.recyclerResults.adapter = null
        adapter = null
        presenter = null
    }

    private class ContactClickListener(
        private val interval: Long,
        private val fragment: PassengerFragment
    ) :
        View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            // The contact is forwarded only when the adapter has a non-null passenger list; the
            // click timestamp is updated either way.
            fragment.adapter?.passenger?.let { passengers ->
                fragment.listener?.onContactAsPassenger(passengers)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    fun initAdapter() {
        adapter = PassengerListAdapter(this)
        binding.recyclerResults.adapter = adapter
    }

    /**
     * The presenter is rebuilt each time the view is created, and it receives the current
     * arguments, which may be null.
     */
    fun initPresenter() {
        presenter = PassengerListPresenter(this)
        presenter?.initFromBundle(arguments)
    }

    fun onBaggageContinue() {
        presenter?.onBaggageContinue()
    }

    fun onSeatContinue() {
        presenter?.onSeatContinue()
    }

    fun onMealContinue() {
        presenter?.onMealContinue()
    }

    fun setPassengerFormListener(listener: PassengerFormListener) {
        this.listener = listener
    }

    fun setLoading(value: Boolean) {
        presenter?.showValidationErrors(value)
    }

    override fun setProgressVisibility(visibility: Int) {
        // The value is applied as-is to layoutRoot, so it must be one of the View visibility
        // constants.
        binding.layoutRoot.visibility = visibility
    }

    override fun onPassengerSelected(position: Int) {
        // The form opens with the adapter's current list and the clicked index; nothing happens if
        // the list is null.
        adapter?.passenger?.let { passengers ->
            listener?.openPassengerForm(passengers, position)
        }
    }

    override fun onNext() {
        listener?.onNext()
    }

    override fun onPassengersUpdated(passengers: List<PassengerModelView>) {
        listener?.passengersUpdated(passengers)
    }

    override fun showMessage(textId: Int) {
        // The recycler view is passed along with the resolved text.
        listener?.showMessage(getString(textId), binding.recyclerResults)
    }

    override fun onBack() {
        listener?.onBack()
    }

    override fun getContact(): ContactModelView? {
        return listener?.getContact()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before initPresenter: if the presenter pushes passengers during
        // initFromBundle, a null adapter would make setAdapterPassengers skip them.
        initAdapter()
        initPresenter()

        // The contact listener is debounced to one accepted click per 1000 ms.
        binding.layoutRoot.setOnClickListener(ContactClickListener(1000, this))
    }

    override fun onAddPassenger() {
        listener?.onAddPassenger()
    }

    override fun setAdapterPassengers(passengers: List<PassengerModelView>) {
        adapter?.setPassengers(passengers)
    }

    override fun onRemovePassenger() {
        listener?.onRemovePassenger()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped once onDestroyView has cleared the presenter.
        presenter?.onPassengerResult(requestCode, resultCode, data)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_transportation_passenger
}
