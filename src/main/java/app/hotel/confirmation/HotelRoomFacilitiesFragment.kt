/*
 * Fills a grid of icon-and-label rows with details about a hotel room. newInstance stores a
 * SearchFilter in the arguments. When the view is ready it is read back and handed to
 * HotelBookingDetailBinder, which calls back through the HotelOrderDetailContract setters below.
 * Each setter writes one icon and/or label, and some also set a row's visibility. The setter names
 * do not match the views they fill, so go by the bindings, not the method names.
 */
package app.hotel.confirmation

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.databinding.IconGridBinding
import app.hotel.booking.HotelBookingDetailBinder
import app.hotel.booking.HotelOrderDetailContract
import app.search.model.SearchFilter
import com.valteria.android.R

class HotelRoomFacilitiesFragment : BindingFragment<IconGridBinding>(), HotelOrderDetailContract {

    /**
     * The binder is built when the fragment is constructed, with this fragment as its contract,
     * and it lives as long as the fragment.
     */
    private val presenter = HotelBookingDetailBinder(this)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_hotel_room_info_facilities
    }

    /**
     * Writes the bed type into the first row and shows or hides that whole row.
     */
    override fun setPaymentInfo(resId: Int, bedType: String, visibility: Int) {
        binding.firstRow.visibility = visibility
        binding.firstIcon.setImageResource(resId)
        binding.firstLabel.text = bedType
    }

    override fun setGuestInfo(resId: Int, breakFastType: String) {
        binding.secondIcon.setImageResource(resId)
        binding.secondLabel.text = breakFastType
    }

    override fun setRoomInfo(resId: Int, refundableText: String) {
        binding.thirdIcon.setImageResource(resId)
        binding.thirdLabel.text = refundableText
    }

    override fun setSpecialRequest(roomCapacity: String) {
        binding.fourthLabel.text = roomCapacity
    }

    /**
     * The room-type name goes in the fifth label, and this label alone toggles visibility, not a
     * row.
     */
    override fun setHotelInfo(nameRoomType: String, visibility: Int) {
        binding.fifthLabel.visibility = visibility
        binding.fifthLabel.text = nameRoomType
    }

    /**
     * Despite the method name, this controls the sixth row's visibility but sets the fourth icon
     * and the seventh label.
     */
    override fun setStayCounts(visibility: Int, resId: Int, wifiName: String) {
        binding.sixthRow.visibility = visibility
        binding.fourthIcon.setImageResource(resId)
        binding.seventhLabel.text = wifiName
    }

    /**
     * Controls the fifth row's visibility and puts the room size in the sixth label.
     */
    override fun setPriceInfo(roomSize: String, visibility: Int) {
        binding.fifthRow.visibility = visibility
        binding.sixthLabel.text = roomSize
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // The safe cast yields null when there are no arguments, the key is absent, or the value
        // is not a SearchFilter, and that null is passed on to the binder.
        val filter = args?.getSerializable(EXTRA_HOTEL_ROOM_FACILITIES) as? SearchFilter
        presenter.bindBookingDetail(filter)
    }

    companion object {
        private const val EXTRA_HOTEL_ROOM_FACILITIES = "extra_hotel_room_facilities"

        fun newInstance(hotelContact: SearchFilter): HotelRoomFacilitiesFragment {
            val fragment = HotelRoomFacilitiesFragment()
            // The filter is passed as a Serializable through the arguments Bundle, so it is
            // available again whenever the fragment reads its arguments.
            val args = Bundle().apply { putSerializable(EXTRA_HOTEL_ROOM_FACILITIES, hotelContact) }
            fragment.arguments = args
            return fragment
        }
    }
}
