/*
 * Shows a hotel's check-in and check-out details and its policy lists from a HotelDetail stored in
 * its arguments. bindArguments reads the detail and makes three presenter calls in turn. The
 * presenter answers through the CheckInOutView methods, which write text fields or append inflated
 * rows to layoutTop and layoutBottom. The presenter is detached in onDestroyView.
 */
package app.hotel.fragment

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.databinding.CheckinInstructionBinding
import app.databinding.ItemOrderDetailBinding
import app.databinding.SymbolTextRowBinding
import app.hotel.detail2.CheckInOutPresenter
import app.hotel.detail2.CheckInOutView
import com.valteria.android.R
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.show
import app.hotel.model.HotelDetail
import androidx.core.content.ContextCompat

class HotelPolicyFragment : BindingFragment<ItemOrderDetailBinding>(), CheckInOutView {

    override fun getLayoutResId(): Int = R.layout.fragment_hotel_description_policy

    private val presenter = CheckInOutPresenter(this)

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        bindArguments(arguments)
    }

    private fun bindArguments(bundle: Bundle?) {
        bundle?.also {
            // Throws if the bundle holds no HotelDetail under ARGS_HOTEL.
            val model = it.getSerializable(ARGS_HOTEL) as HotelDetail
            presenter.showCheckInOut(
                model.searchQuery,
                model.sortOrder,
                model.roomName
            )
            // amenities and facilities are handed over together to be merged, while roomFacilities
            // goes through a separate call.
            presenter.showMergedItems(model.amenities, model.facilities)
            presenter.showItems(model.roomFacilities)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Writes the three strings to textTitle, textDetail and textPrice in parameter order.
     */
    override fun showCheckInOut(checkInTime: String, checkOutTime: String, maritalCertificate: String) {
        binding.textTitle.text =checkInTime
        binding.textDetail.text = checkOutTime
        binding.textPrice.text = maritalCertificate
    }

    /**
     * Each call appends one bullet row to layoutBottom, and nothing here removes earlier rows, so
     * rows accumulate across calls.
     */
    override fun showItem(policy: String) {
        val row = SymbolTextRowBinding.inflate(layoutInflater, binding.layoutBottom, false)

        row.textViewSecond.text = "•"
        row.textViewSecond.setTextColor(ContextCompat.getColor(row.root.context, R.color.black))
        row.textViewThird.text = policy
        row.textViewThird.setTextColor(ContextCompat.getColor(row.root.context, R.color.black))

        binding.layoutBottom.addView(row.root)
    }

    /**
     * Instructions are parsed as HTML and appended to layoutTop, a separate container from the
     * policy rows.
     */
    override fun addItem(instruction: String) {
        val row = CheckinInstructionBinding.inflate(layoutInflater, binding.layoutTop, false)

        row.textView.text = instruction.fromHtmlSafe()

        binding.layoutTop.addView(row.root)
    }

    /**
     * Hides only the bottom list; rows in layoutTop are untouched.
     */
    override fun showEmpty() {
        binding.layoutBottom.hide()
    }

    override fun showLoading() {
        binding.imageIcon.show()
    }

    companion object Factory {
        const val ARGS_HOTEL = "HOTEL_DETAIL"

        fun create(hotelDetail: HotelDetail): HotelPolicyFragment {
            return HotelPolicyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_HOTEL, hotelDetail)
                }
            }
        }

    }
}
