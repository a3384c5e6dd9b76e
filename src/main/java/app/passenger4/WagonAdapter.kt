/*
 * Lists a train's wagons with name, number and free-seat count, and reports the position of a
 * tapped row to an optional listener. The base adapter's binding runs first. Then a click listener
 * is attached that captures the position at that moment.
 */
package app.passenger4

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.TwoTextViewsBinding
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import train.seat.TrainSeatMap.Wagon

class WagonAdapter(private var listener: WagonClickListener?): BaseListAdapter<Wagon, WagonAdapter.WagonViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): WagonViewHolder {
        return WagonViewHolder(parent)
    }
    /**
     * The item id is the position itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun onBindViewHolder(holder: WagonViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindClickListener(position)
    }

    inner class WagonViewHolder(parent: ViewGroup) : BaseBindingViewHolder<Wagon, TwoTextViewsBinding>(parent, R.layout.row_train_wagon_list) {
        override fun bind(item: Wagon) {
            val wagonText = Helper.normalizeWagonName(item.trainCarName) + " " + item.trainCarNo
            // Example: 12 free seats give "12 Kursi", while zero is replaced by a not-available
            // message from resources.
            var seatText = item.seatAvailability.toString() + " Kursi"
            if (item.seatAvailability == 0) {
                seatText = binding.root.context.resources.getString(R.string.msg_train_seat_not_available)
            }
            binding.titleText.text = wagonText
            binding.subtitleText.text = seatText
        }

        fun bindClickListener(position: Int) {
            // A fresh listener is attached on each bind, and taps within 1000 ms of the last
            // accepted tap are dropped. If listener is null, a tap still passes the guard and
            // updates lastClickTime but reports nothing.
            binding.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    listener?.onWagonClicked(position)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    interface WagonClickListener {
        fun onWagonClicked(position: Int)
    }
}
