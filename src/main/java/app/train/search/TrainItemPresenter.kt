/*
 * Turns a train item's price, class codes and seat count into display text, and hands each piece
 * to TrainItemView together with the item binding. TrainSearchHelper is injected in the init
 * block. That must finish before showClassName or showSeatAvailability runs, since both read the
 * lateinit field.
 */
package app.train.search

import android.content.Context
import app.core.BaseComponent
import com.valteria.android.AppController
import javax.inject.Inject
import app.databinding.HotelDetailBinding3
import train.TrainDetailModelView
import com.valteria.android.R
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView

class TrainItemPresenter(private var mView: TrainItemView?) : BaseComponent() {
    @Inject
    lateinit var trainListLogic: TrainSearchHelper
    /**
     * Stays 1 in this class, so the seat check asks for room for one passenger.
     */
    private var mPassengerTotal : Int = 1
    private var mMarkDown : TrainMarkDownModelView? = null

    init {
        AppController.appComponent.inject(this)
    }

    fun showPrice(binding: HotelDetailBinding3, price: Double) {
        mView?.showPrice(binding, PriceFormatter.formatRupiah(price))
    }

    fun showClassName(
        binding: HotelDetailBinding3,
        context: Context,
        mainClass: String,
        subClass: String
    ) {
        // The expanded main class and the sub class fill train_class_format in that order.
        val classType = context.getString(
            R.string.train_class_format,
            trainListLogic.expandClassCode(mainClass), subClass
        )
        mView?.showClassName(binding, classType)
    }

    fun setMarkDown(trainMarkDownModelView: TrainMarkDownModelView) {
        mMarkDown = trainMarkDownModelView
    }

    fun showSeatAvailability(
        binding: HotelDetailBinding3,
        context: Context,
        item: TrainDetailModelView
    ) {
        // Example: an availabilitySeat of "12" shows the count through seat_available_format, and
        // "80" shows text_available. When hasSeatsAtLeast fails, the sold-out resource id is
        // passed instead.
        if (trainListLogic.hasSeatsAtLeast(item, mPassengerTotal)) {
            // The exact seat count is only shown when fewer than 50 seats are left
            val seatAvailable =
                if (item.availabilitySeat.intOrZero() < 50) context.getString(R.string.seat_available_format, item.availabilitySeat)
                else context.getString(R.string.text_available);
            mView?.showSeatAvailable(binding, seatAvailable)
        } else {
            mView?.showSoldOut(binding, R.string.train_ticket_sold_out)
        }
    }
}
