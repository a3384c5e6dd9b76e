/*
 * Adapter for a RecyclerView of train search results that also implements TrainItemView for a
 * TrainItemPresenter it creates with itself. All view holders share that one presenter and the
 * optional row listener. bind writes station, time, name and duration text straight into the row.
 * It then hands the same binding to the presenter for class name, seat availability and price. The
 * adapter's show* overrides each write only into the binding they are given. setItems swaps the
 * data and redraws all rows, and showMarkdown passes markdown data through to the presenter.
 */
package trainlist

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HotelDetailBinding3
import app.core.BaseBindingViewHolder
import train.TrainDetailModelView
import app.train.search.TrainItemPresenter
import app.train.search.TrainItemView
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView

class TrainsAdapter(private val listener: TrainRowListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TrainItemView {
    /**
     * Replaced as a whole by setItems; the list is never changed in place here.
     */
    private var items = listOf<TrainDetailModelView>()
    /**
     * Created with this adapter as its view, and passed to every holder built in
     * onCreateViewHolder.
     */
    private val presenter = TrainItemPresenter(this)

    interface TrainRowListener {
        fun onItemClick(item: TrainDetailModelView)
        fun onDetailClick(itemId: String)
    }

    override fun getItemCount(): Int = items.size.intOrZero()

    /**
     * Only TrainViewHolder is ever created, so the safe cast always matches here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TrainViewHolder)?.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder =
        TrainViewHolder(
            parent,
            listener,
            presenter
        )

    /**
     * Nested, not inner, so the listener and presenter are passed in explicitly.
     */
    class TrainViewHolder(
        private val parent: ViewGroup,
        private val listener: TrainRowListener?,
        private val presenter: TrainItemPresenter?
    ) : BaseBindingViewHolder<TrainDetailModelView, HotelDetailBinding3>(parent, R.layout.row_train_list) {

        override fun bind(item: TrainDetailModelView) {
            // A null trainName becomes an empty string and is placed next to trainId through the
            // string template.
            binding.footerText.text = binding.root.context.getString(R.string.common_message_2_texts_space_tmpl, item.trainName ?: "", item.trainId)
            // View names don't match their content: discountText holds the origin station and
            // originalPriceText the destination.
            binding.discountText.text = item.fromStation
            binding.originalPriceText.text = item.destinationStation
            binding.titleText.text = DateHelper.setDurationTranportFormat(item.duration ?: "")
            binding.durationText.text = item.departureTime
            binding.dateText.text = item.arrivalTime

            // Null classes become empty strings before they reach the presenter.
            presenter?.showClassName(binding, binding.root.context, item.mainClass ?: "", item.subClass ?: "")
            presenter?.showSeatAvailability(binding, binding.root.context, item)
            // When adultPrice is null, the safe call yields null and doubleOrZero turns it into a
            // Double.
            presenter?.showPrice(binding, item.adultPrice?.toDouble().doubleOrZero())

            // Both listeners ignore clicks that come within a second of the last handled one
            binding.container.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Example: a click at 8000 ms after one handled at 7500 ms gives 500 < 1000
                    // and is dropped.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    listener?.onItemClick(item)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            binding.reviewText.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    // Only the item's id goes to the listener, not the whole item.
                    listener?.onDetailClick(item.id)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    /**
     * The price is shown in subtitleText.
     */
    override fun showPrice(binding: HotelDetailBinding3, price: String) {
        binding.subtitleText.text = price
    }

    override fun showClassName(binding: HotelDetailBinding3, trainClass: String) {
        binding.ratingText.text = trainClass
    }

    /**
     * Available rows get full image alpha and normal colours. Every view that showSoldOut greys
     * out is reset here, so a recycled row that was sold out does not keep grey text.
     */
    override fun showSeatAvailable(binding: HotelDetailBinding3, label: String) {
        with(binding) {
            priceText.text = label
            priceText.setTextColor(SystemUiHelper.getColorCompat(R.color.train_green_seat, root.context))
            imageOne.alpha = 1f
            imageTwo.alpha = 1f

            titleText.setTextColor(SystemUiHelper.getColorCompat(R.color.greydark, root.context))
            subtitleText.setTextColor(SystemUiHelper.getColorCompat(R.color.orange_light_3, root.context))
            footerText.setTextColor(SystemUiHelper.getColorCompat(R.color.black, root.context))
            dateText.setTextColor(SystemUiHelper.getColorCompat(R.color.black, root.context))
            ratingText.setTextColor(SystemUiHelper.getColorCompat(R.color.greydark, root.context))
            durationText.setTextColor(SystemUiHelper.getColorCompat(R.color.black, root.context))
            reviewText.setTextColor(SystemUiHelper.getColorCompat(R.color.orange_light_4, root.context))
        }
    }

    /**
     * Sold-out rows dim both images to 0.4 alpha and grey every text view. The views set here must
     * match those in showSeatAvailable so that recycled rows switch cleanly between the two
     * states.
     */
    override fun showSoldOut(binding: HotelDetailBinding3, messageRes: Int) {
        with(binding) {
            priceText.text = root.context.getString(messageRes)
            priceText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            imageOne.alpha = 0.4f
            imageTwo.alpha = 0.4f

            titleText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            subtitleText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            footerText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            dateText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            ratingText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            durationText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
            reviewText.setTextColor(SystemUiHelper.getColorCompat(R.color.grey_text_disable, root.context))
        }
    }

    /**
     * Stores the caller's list reference rather than a copy, then rebinds every row.
     */
    fun setItems(list: List<TrainDetailModelView>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Forwards straight to the presenter; the adapter itself does not redraw here.
     */
    fun showMarkdown(trainMarkDownModelView: TrainMarkDownModelView) {
        presenter.setMarkDown(trainMarkDownModelView)
    }

}
