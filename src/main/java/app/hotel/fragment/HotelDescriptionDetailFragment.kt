/*
 * Renders a hotel's description page from a HotelDetail passed in its arguments. create()
 * serializes the detail into the bundle under ARGS_HOTEL, and onFragmentViewReady reads it back
 * and hands it to a HotelDetailPresenter built with this fragment as its view. The HotelDetailView
 * methods below then fill the bound layout. The presenter is detached in onDestroy.
 */
package app.hotel.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.databinding.PriceBreakdownBinding4
import app.databinding.SymbolTextRowBinding
import app.databinding.UspDetailBinding
import app.hotel.detail2.HotelDetailPresenter
import app.hotel.detail2.HotelDetailView
import com.valteria.android.R
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setHtmlTextOnGroup
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setTextOrHideGroup
import app.hotel.model.HotelDetail

class HotelDescriptionDetailFragment : BindingFragment<PriceBreakdownBinding4>(), HotelDetailView {

    override fun getLayoutResId(): Int = R.layout.fragment_hotel_description_detail

    private val presenter = HotelDetailPresenter(this)

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            (bundle.getSerializable(ARGS_HOTEL) as HotelDetail).also {
                presenter.bindHotelDetail(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showHotelInfo(
        aboutTitle: String,
        about: String,
        address: String,
        collected: String?,
        zoneName: String?,
        currencyCode: String?
    ) {
        binding.valueOne.text = aboutTitle
        // about is parsed as HTML; the other required fields are set as plain text.
        binding.valueTwo.text = about.fromHtmlSafe()
        binding.valueFour.text = address
        // collected and zoneName are nullable, and each is paired with its own row group, rowTwo
        // and rowFive.
        binding.valueFive.setTextOrHideGroup(collected, binding.rowTwo)
        binding.valueSix.setTextOrHideGroup(zoneName, binding.rowFive)
        binding.valueThree.setHtmlTextOnGroup(
            TextFormatter.toSpannedText(currencyCode),
            binding.rowOne
        )
    }

    /**
     * Hides the facilities container rather than removing children, so rows added through
     * addFacility stay attached in rowFour.
     */
    override fun clearFacilities() {
        binding.rowThree.hide()
    }

    override fun addFacility(location: String) {
        // Inflated without attaching, then added explicitly; every call appends one dash-prefixed
        // row, so repeated calls accumulate rows.
        SymbolTextRowBinding.inflate(layoutInflater, binding.rowFour, false).apply {
            textViewSecond.text = "-"
            textViewSecond.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            textViewThird.text = location
            textViewThird.setTextColor(ContextCompat.getColor(root.context, R.color.black))

            binding.rowFour.addView(root)
        }
    }

    override fun clearRoomFeatures() {
        binding.rowSix.hide()
    }

    override fun addRoomFeature(usp: String) {
        UspDetailBinding.inflate(layoutInflater, binding.rowSeven, false).apply {
            titleText.text = usp

            binding.rowSeven.addView(root)
        }
    }

    companion object Factory {
        const val ARGS_HOTEL = "HOTEL_DETAIL"

        fun create(hotelDetail: HotelDetail): HotelDescriptionDetailFragment {
            return HotelDescriptionDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_HOTEL, hotelDetail)
                }
            }
        }
    }
}
