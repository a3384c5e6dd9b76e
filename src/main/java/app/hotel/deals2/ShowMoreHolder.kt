/*
 * Builds the last card in the deals list. It binds like any other card, then reveals the secondary
 * card and sends its taps to onHotelBookmarked.
 */
package app.hotel.deals2

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView

class ShowMoreHolder(
    parent: ViewGroup,
    hotelDealsListener: HotelDealsListener
) : HotelDealsItemHolder(parent, hotelDealsListener) {

    override fun bind(item: HotelItemPageModelView) {
        super.bind(item)

        // Shows the card on every bind and replaces its click listener, so a tap reports the hotel
        // bound most recently. Repeat taps within one second are ignored.
        binding.cardSecondary.apply {
            setVisible()
            setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    listener.onHotelBookmarked(item.hotel)
                    lastClickTime = SystemClock.elapsedRealtime()
                }

            })
        }
    }


}
