/*
 * Fills one recent train search row from a TrainRecentSearchModelView and wires its tap and delete
 * actions to the adapter's listener. bind sets the texts and then chooses the arrow, passenger
 * summary and date line; the adapter calls bindClickListeners right after bind with the same
 * position.
 */
package app.train.recent

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.presentation.model.train.TrainRecentSearchModelView
import app.core.BaseBindingViewHolder
import app.databinding.BaseRoomInfoBinding
import app.train.recent.TrainRecentSearchAdapter.OnRecentSearchClickListener

class TrainRecentSearchViewHolder(parent: ViewGroup, layoutRes: Int, onItemClickListener: OnRecentSearchClickListener):
    BaseBindingViewHolder<TrainRecentSearchModelView, BaseRoomInfoBinding>(parent, layoutRes){
        private val listener: OnRecentSearchClickListener = onItemClickListener
    override fun bind(item: TrainRecentSearchModelView) {
        binding.noteText.text = item.tripType
        binding.title.text = item.arrivalCode
        binding.originalPrice.text = item.departureCode
        binding.rewardText.text = item.routeTrip
        // bindDepartureDate runs last and overwrites this subtitle, so the row ends up showing the
        // date text rather than this date-and-passenger string.
        binding.subtitle.text = String.format("%s • %s %s", item.departureDate, item.numberPassenger, binding.root.context.getString(R.string.transport_order_passenger_passenger))
        bindArrow(binding, item)
        bindPassengerText(binding, item)
        bindDepartureDate(binding, item)
    }

    private fun bindArrow(binding: BaseRoomInfoBinding, item: TrainRecentSearchModelView) {
        // Two-way arrow when tripType is exactly "return" or "Pulang pergi" in any letter case;
        // any other value, null included, gets the one-way arrow.
        val arrow: Drawable?
        if ("return" == item.tripType || "Pulang pergi".equals(item.tripType, true)) {
            arrow = Helper.getDrawableCompat(binding.root.context, R.drawable.arrow_two_way)
        } else {
            arrow = Helper.getDrawableCompat(binding.root.context, R.drawable.arrow_one_way)
        }
        binding.image.setImageDrawable(arrow)
    }
    fun bindDepartureDate(binding: BaseRoomInfoBinding, trainRecentSearchModelView: TrainRecentSearchModelView) {
        // Round trips join departure and return, so D1 and D2 give "D1 - D2"; one-way trips show
        // the departure date, or an empty string when it is null.
        val date: String? =
            if ("return" == trainRecentSearchModelView.tripType || "Pulang pergi".equals(trainRecentSearchModelView.tripType, true)) trainRecentSearchModelView.departureDate + " - " + trainRecentSearchModelView.returnDate
            else trainRecentSearchModelView.departureDate ?: ""
        binding.subtitle.text = date
    }

    private fun onItemClicked(holder: TrainRecentSearchViewHolder, position: Int, view: View) {
        holder.listener.onItemClick(position)
    }

    private fun onDeleteClicked(holder: TrainRecentSearchViewHolder, position: Int, view: View) {
        holder.listener.onItemDelete(position)
    }

    fun bindClickListeners(position: Int) {
        // position is captured when bound, and both listeners are replaced on every bind, so the
        // reported position is the latest bound one; the container reports onItemClick and
        // taxLabel reports onItemDelete.
        binding.container.setOnClickListener { view: View -> onItemClicked(this@TrainRecentSearchViewHolder, position, view) }
        binding.taxLabel.setOnClickListener { view: View -> onDeleteClicked(this@TrainRecentSearchViewHolder, position, view) }
    }

    fun bindPassengerText(binding: BaseRoomInfoBinding, trainRecentSearchModelView: TrainRecentSearchModelView) {
        // Example: numberPassenger "3", adultNumber 2 and infantNumber 1 give "3 <passenger> (2
        // <adult>, 1 <infant>)"; with infantNumber 0 the infant part is dropped, giving "3
        // <passenger> (2 <adult>)". A null numberPassenger becomes empty.
        val passengerText = (trainRecentSearchModelView.numberPassenger ?: "") +
                " " +
                binding.root.context.getString(R.string.transport_order_passenger_passenger) +
                " (" +
                trainRecentSearchModelView.adultNumber.integerOrOne() +
                " " +
                binding.root.context.getString(R.string.transport_order_passenger_adult)
        val finalPassengerText = (passengerText + if (trainRecentSearchModelView.infantNumber.intOrZero() > 0) {
             (", " +
                trainRecentSearchModelView.infantNumber.intOrZero() +
                " " +
                    binding.root.context.getString(R.string.transport_order_passenger_infant))
         } else { "" }) + ")"
        binding.discountPrice.text = finalPassengerText
    }
}
