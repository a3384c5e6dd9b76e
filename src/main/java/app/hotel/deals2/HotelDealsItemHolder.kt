/*
 * Binds one hotel deal card. bind hands the hotel to HotelPricePresenter, which calls back through
 * the HotelPriceView methods to fill the grade, city, discount and price views. Image, name and
 * tap handling are set directly from the hotel. The class is open so ShowMoreHolder can extend
 * bind.
 */
package app.hotel.deals2

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.databinding.CardGridBinding2
import app.hotel.deals.HotelPriceView
import app.hotel.deals.HotelPricePresenter
import app.core.BaseBindingViewHolder
import com.valteria.android.R
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setTextOnGroup
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import imageload.GlideImageLoader

open class HotelDealsItemHolder(
    parent: ViewGroup,
    val listener: HotelDealsListener
) : BaseBindingViewHolder<HotelItemPageModelView, CardGridBinding2>(
    parent, R.layout.row_hotel_deals_item
), HotelPriceView {

    /**
     * Each holder owns its own presenter, with itself as the view that receives the price
     * callbacks.
     */
    private val tracker: HotelPricePresenter = HotelPricePresenter(this)

    override fun bind(item: HotelItemPageModelView) {

        val selectedHotel = item.hotel

        // The presenter writes fields through this holder's callbacks, so it must be given the
        // current hotel on every bind.
        tracker.bindHotel(selectedHotel)
        loadImage(selectedHotel)
        setName(selectedHotel)
        setupCardClick(selectedHotel)
    }

    /**
     * status is applied as the row's raw visibility value. The first grade children are shown and
     * the rest are made invisible, so they still take up space. Example: grade 3 with 5 children
     * shows indexes 0 to 2 and hides 3 and 4.
     */
    override fun setGrade(grade: Int, status: Int) {

        binding.layoutTwo.run {
            visibility = status
            for (index in 0 until childCount) {
                getChildAt(index).also {
                    if (index < grade) {
                        it?.setVisible()
                    } else {
                        it?.setInvisible()
                    }
                }
            }
        }
    }

    override fun setCityName(location: String) {
        binding.textFour.text = location
    }

    override fun setDiscountWording(wording: String?) {
        binding.textOne.setTextOnGroup(wording, binding.textOne)
    }

    override fun setFinalDiscount(discount: String) {
        binding.textThree.text = discount
    }

    /**
     * Shows the original price with a strike-through next to the discounted one.
     */
    override fun setFinalCrossedPrice(crossedPrice: String) {
        binding.textTwo.apply {
            text = crossedPrice

            strikeThrough()
        }
    }

    override fun setFinalDiscountedPrice(price: String) {
        binding.textSix.text = price
    }

    private fun setupCardClick(selectedHotel: HotelModelView) {
        // The listener is replaced on each bind, so a recycled holder reports the hotel it
        // currently shows. Repeat taps within one second are ignored.
        binding.cardPrimary.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                listener.onHotelSelected(selectedHotel)
                lastClickTime = SystemClock.elapsedRealtime()

            }
        })
    }

    private fun loadImage(selectedHotel: HotelModelView) {
        // A broken-image drawable is shown if loading fails, and the image is center-cropped into
        // the card.
        GlideImageLoader
            .loadWithErrorPlaceholder(
                selectedHotel.image,
                binding.root.context,
                0.5f, R.drawable.hotel_broken_image
            )
            .centerCrop()
            .into(binding.imageOne)

    }


    private fun setName(selectedHotel: HotelModelView) {
        binding.textFive.text = selectedHotel.name
    }


}
