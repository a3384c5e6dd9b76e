/*
 * A bottom sheet that lists refund reasons in a RecyclerView with one row preselected, and hands a
 * tapped reason to the caller. newInstance stores the list and the selected index in arguments and
 * the callback in a field. initView builds the adapter with that index, then passes the list to
 * ReasonPresenter, which fills the adapter through showReasons. A tap goes from the adapter to the
 * presenter, which answers through deliverSelectedReason and hideReasonError.
 */
package refund.reason2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingBottomSheetFragment
import app.databinding.ImageRecyclerBinding
import app.refund.reason.ReasonListView
import app.refund.reason.ReasonPresenter
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.refund.ReasonDataModelView
import java.io.Serializable
import refund.reason.ReasonAdapter
import refund.reason.ReasonSelectListener

class RefundReasonBottomSheet : BindingBottomSheetFragment<ImageRecyclerBinding>(), ReasonListView, ReasonSelectListener {

    private val presenter = ReasonPresenter(this)
    /**
     * Stays null until setupRecycler runs, so showReasons does nothing if called earlier.
     */
    private var adapter: ReasonAdapter? = null
    /**
     * Kept only in this field, not in arguments.
     */
    private var listener: OnReasonSelectedListener? = null

    interface OnReasonSelectedListener {
        fun onSelected(reason: ReasonDataModelView, index: Int)
    }

    companion object {
        fun newInstance(reasonList: List<ReasonDataModelView>, index: Int, listener: OnReasonSelectedListener, gravity: Int): RefundReasonBottomSheet {
            return RefundReasonBottomSheet().apply {
                arguments = Bundle().apply {
                    // Safe cast: a list that is not Serializable is stored as null and later
                    // reaches onReasonsLoaded as null.
                    putSerializable("reasonDataExtra", reasonList as? Serializable)
                    putInt("reasonSelectedExtra", index)
                }
                dialog?.window?.setGravity(gravity)
                this.listener = listener
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_reason

    private fun setupRecycler() {
        // The preselected row comes from the index argument. arguments?.getInt yields null when
        // there are no arguments, and that null is what intOrZero receives.
        adapter = ReasonAdapter(arguments?.getInt("reasonSelectedExtra").intOrZero(), this)
        val layoutManager = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(binding.recyclerList.context, layoutManager.orientation)
        binding.recyclerList.run {
            addItemDecoration(decoration)
            setLayoutManager(layoutManager)
            setNestedScrollingEnabled(false)
            // The qualified this picks the fragment's adapter field. A bare adapter inside run
            // would refer to the RecyclerView's own property.
            adapter = this@RefundReasonBottomSheet.adapter
        }
    }

    override fun onReasonSelected(selectedReason: ReasonDataModelView, index: Int) {
        // The adapter calls this through ReasonSelectListener. The presenter decides what happens
        // next instead of the sheet acting directly.
        presenter.selectReason(selectedReason, index)
    }

    override fun hideReasonError() {
        // Dismisses the whole sheet.
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before the presenter gets the list, because showReasons submits
        // to it.
        setupRecycler()
        presenter.onReasonsLoaded(arguments?.getSerializable("reasonDataExtra") as? List<ReasonDataModelView>)
    }

    override fun showReasons(reasonList: List<ReasonDataModelView>) {
        adapter?.submitList(reasonList)
    }

    override fun deliverSelectedReason(reason: ReasonDataModelView, index: Int) {
        // If no listener was set, the selection is dropped.
        listener?.onSelected(reason, index)
    }
}
